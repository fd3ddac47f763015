package app.core

/**
 * The service's answer to accepting a clinic invite ([MobileServiceApi.acceptClinicInvite],
 * [ClinicApi.acceptClinicInvite], whose callers also named it ClinicInviteResponse). No caller
 * reads a member of it.
 */
@KeepMarker4
open class InviteAcceptance
