package app.core

@Tagged
open class ListSearchHolder : ListSearch2() {

}
