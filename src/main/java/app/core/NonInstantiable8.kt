package app.core

abstract class NonInstantiable8 private constructor()
