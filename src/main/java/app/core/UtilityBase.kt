package app.core

@Suppress("unused")
abstract class UtilityBase private constructor()
