package app.core

@Keep2
interface Stage2<D, E, R> : DelegatingProperty<R>, CharMapper<D, E, R, UnitValue>
