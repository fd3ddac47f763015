package app.core

/**
 * Two values that belong together, such as the first and last date of a range
 * (DateUtils.parseRange hands back the start and end dates it parsed).
 */
@KeepMarker4
class DateRange<A, B>(@JvmField val start: A?, @JvmField val end: B?)
