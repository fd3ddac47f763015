package app.core

class Placeholder65
