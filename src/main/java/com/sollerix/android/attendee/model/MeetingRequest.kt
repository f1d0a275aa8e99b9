/*
 * Carries the details of one meeting request for a single receiver, named by receiverUserId. Every
 * constructor value is required and none of them can be null.
 */
package com.sollerix.android.attendee.model

class MeetingRequest (var title: String,
                      var startDateTime: Long,
                      var timezone: String,
                      var duration: Int,
                      var location: String,
                      var url: String,
                      var summary: String,
                      var receiverUserId: Long)
