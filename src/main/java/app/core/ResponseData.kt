package app.core

/**
 * The body of a clinic-invite acceptance (Wrapper3 holds it): the invitation's id and code and the
 * subject that accepts it, as ApiManager and ClinicShareRepository pass them.
 */
@KeepMarker4
class ResponseData(owner: Wrapper3, @JvmField var invitationId: String, @JvmField var invitationCode: String?, @JvmField var subjectId: String?)
