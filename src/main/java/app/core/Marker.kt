package app.core

@KeepMarker class Marker
