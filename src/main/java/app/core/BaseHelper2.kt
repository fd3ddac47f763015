package app.core

abstract class BaseHelper2 private constructor()
