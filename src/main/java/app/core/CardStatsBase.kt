package app.core

@Tagged
open class CardStatsBase : ServiceBase2() {

}
