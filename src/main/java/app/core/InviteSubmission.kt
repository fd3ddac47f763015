package app.core

/**
 * The service's answer to submitting a clinic invite ([MobileServiceApi.submitClinicInvite],
 * [ClinicApi.submitClinicInvite], whose callers also named it SubmitResponse). No caller reads a
 * member of it.
 */
@KeepMarker4
open class InviteSubmission
