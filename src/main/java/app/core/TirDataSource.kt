package app.core

@KeepMarker
interface TirDataSource : DataSource
