package app.core

/** Something a bound model can be made from (TargetRangePeriodCreator's case 2 takes one). */
interface ChartSource
