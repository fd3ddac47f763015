package app.core

@Tagged
sealed class BaseHolder6 {

}
