/*
 * Wraps a Socket.IO socket for one speed-networking event session. connect stores the event id,
 * attendee and user, registers one handler per server event, and only then opens the socket. Each
 * handler parses the first argument with Gson, updates the local attendee or chat lists where
 * relevant, and forwards the result to a callback on the main thread. Pair, token and paired-with
 * events reach their callbacks only when they concern the current attendee. When "intro" arrives,
 * the class joins the attendee and chat rooms; the public request methods emit JSON payloads and
 * need connect to have run first.
 */
package com.sollerix.android.attendee.repository.speednetworking

import android.os.Handler
import android.os.Looper
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.Attendee
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.AttendeeID
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.Broadcast
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.ChatMessage
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.CountUpdate
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.EventID
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.EventStatus
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.JoinAttendee
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.JoinChat
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.MuxStatus
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.NewAnnouncement
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.NewPair
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.PairedWith
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.RemainingPairs
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.RequestPair
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.RequestToken
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.SendChatMessage
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.ServerLocation
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.ShareBusinessCard
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.SocketNotConnectedException
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.Token
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.User
import com.sollerix.android.attendee.utils.iterateThenToList
import com.sollerix.android.attendee.utils.replaceOrAdd
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.socket.client.Socket
import java.util.Locale
import javax.inject.Inject

class SpeedNetworkingMux @Inject constructor(
    private val socket: Socket,
    private val gson: Gson
) {
    /**
     * Attendee list built from new-attendee and remove-attendee events and matched by id. It is
     * changed only inside socket handlers, and a list taken from it is passed to
     * onUpdateAttendees.
     */
    private val attendees = mutableListOf<Attendee>()
    /**
     * Chat history kept from new-chat-message and message-history events and matched by message
     * id.
     */
    private val chatMessages = mutableListOf<ChatMessage>()

    private var eventId: Long? = null
    /**
     * Built once in connect from the event id, the current attendee's id and the user. It is
     * reused as the payload for request-pair, request-paired-with, video-start and video-end.
     */
    private var requestPair: RequestPair? = null
    private var user: User? = null
    private var currentAttendee: Attendee? = null
    /**
     * Set to true when "intro" arrives and to false on disconnect.
     */
    private var isConnected = false

    fun connect(
        eventId: Long,
        currentAttendee: Attendee,
        user: User,
        onMuxStatus: (MuxStatus) -> Unit,
        onError: (List<Throwable>) -> Unit,
        onUpdateAttendees: (List<Attendee>) -> Unit,
        onNewAnnouncement: (String) -> Unit,
        onUpdateEventStatus: (EventStatus) -> Unit,
        onCountUpdate: (CountUpdate) -> Unit,
        onNewToken: (Token) -> Unit,
        onNewPair: (NewPair) -> Unit,
        onRemainingPairs: (RemainingPairs) -> Unit,
        onPairedWith: (PairedWith) -> Unit,
        onUpdateChatMessages: (List<ChatMessage>) -> Unit
    ) {
        this.eventId = eventId
        this.currentAttendee = currentAttendee
        this.user = user
        // The payload uses currentAttendee.id, while sendChatMessage sends
        // currentAttendee.attendeeId instead.
        requestPair = RequestPair(eventId, AttendeeID(currentAttendee.id), user)

        socket.apply {
            // The raw transport connect is ignored; MuxStatus.CONNECTED is reported only once the
            // server sends "intro".
            on(Socket.EVENT_CONNECT) {}

            on(Socket.EVENT_DISCONNECT) {
                isConnected = false

                runOnMainThread {
                    onMuxStatus(MuxStatus.DISCONNECTED)
                }
            }

            on(Socket.EVENT_CONNECT_ERROR) { args ->
                runOnMainThread {
                    // Only Throwable arguments are kept, so onError can receive an empty list when
                    // the error payload holds no exception.
                    onError(args.mapNotNull { it as? Throwable })
                }
            }

            on(Socket.EVENT_ERROR) { args ->
                runOnMainThread {
                    onError(args.mapNotNull { it as? Throwable })
                }
            }

            // The handler marks the session connected, reports CONNECTED, then joins the rooms
            // using the eventId and currentAttendee captured from the connect parameters.
            on(INTRO) {
                isConnected = true

                runOnMainThread { onMuxStatus(MuxStatus.CONNECTED) }

                joinAttendee(eventId, currentAttendee)
            }

            on(NEW_ATTENDEE) { args ->
                val newAttendee = gson.fromJson(args.first().toString(), Attendee::class.java)
                // The predicate compares ids, so a repeat new-attendee for the same id is matched
                // by id rather than by object equality.
                attendees.replaceOrAdd(newAttendee) { it.id == newAttendee.id }
                val updatedAttendees = attendees.iterateThenToList()

                runOnMainThread { onUpdateAttendees(updatedAttendees) }
            }

            on(REMOVE_ATTENDEE) { args ->
                val attendeeId = args.first().toString().toLong()
                attendees.removeAll { it.id == attendeeId }
                val updatedAttendees = attendees.iterateThenToList()

                runOnMainThread { onUpdateAttendees(updatedAttendees) }
            }

            on(NEW_ANNOUNCEMENT) { args ->
                val announcement = gson.fromJson(args.first().toString(), NewAnnouncement::class.java)

                runOnMainThread { onNewAnnouncement(announcement.content) }
            }

            on(EVENT_STATUS) { args ->
                val eventStatus = EventStatus.valueOf(args.first().toString())

                runOnMainThread { onUpdateEventStatus(eventStatus) }
            }

            on(COUNT_UPDATE) { args ->
                val countUpdate = gson.fromJson(args.first().toString(), CountUpdate::class.java)

                runOnMainThread { onCountUpdate(countUpdate) }
            }

            on(NEW_TOKEN) { args ->
                val token = gson.fromJson(args.first().toString(), Token::class.java)
                // Tokens sent for other users are dropped; only a token whose userId equals the
                // current attendee's id reaches onNewToken.
                if (token.userId == currentAttendee.id) {
                    runOnMainThread { onNewToken(token) }
                }
            }

            on(NEW_PAIR) { args ->
                val newPair = gson.fromJson(args.first().toString(), NewPair::class.java)

                // A pair is forwarded only if it contains the current attendee, and each user gets
                // an isMe flag. For example, with users 7 and 9 and a current id of 9, the flags
                // become false and true.
                if (newPair.users.any { it.userId == currentAttendee.id }) {
                    val updatedNewPair = newPair.copy(users = newPair.users.map {
                        it.copy(isMe = it.userId == currentAttendee.id)
                    })
                    runOnMainThread {
                        onNewPair(updatedNewPair)
                    }
                }
            }

            on(REMAINING_PAIRS) { args ->
                val remainingPairs = gson.fromJson(args.first().toString(), RemainingPairs::class.java)

                runOnMainThread { onRemainingPairs(remainingPairs) }
            }

            on(PAIRED_WITH) { args ->
                val pairedWith = gson.fromJson(args.first().toString(), PairedWith::class.java)
                // Paired-with updates for other attendees are ignored.
                if (pairedWith.userId == currentAttendee.id) {
                    runOnMainThread { onPairedWith(pairedWith) }
                }
            }

            on(NEW_CHAT_MESSAGE) { args ->
                val newChatMessage = gson.fromJson(args.first().toString(), ChatMessage::class.java)
                chatMessages.replaceOrAdd(newChatMessage) { it.id == newChatMessage.id }
                val updatedMessages = chatMessages.iterateThenToList()

                runOnMainThread { onUpdateChatMessages(updatedMessages) }
            }

            on(MESSAGE_HISTORY) { args ->
                val messageHistory: List<ChatMessage> = gson.fromJson(
                    args.first().toString(), object : TypeToken<List<ChatMessage>>() {}.type
                )
                // Each history entry is merged with the same id predicate as live messages, and
                // the list is published once after all entries are merged.
                messageHistory.forEach { newChatMessage ->
                    chatMessages.replaceOrAdd(newChatMessage) { it.id == newChatMessage.id }
                }
                val updatedMessages = chatMessages.iterateThenToList()

                runOnMainThread { onUpdateChatMessages(updatedMessages) }
            }

            // The socket is opened last so that every handler is registered before any server
            // event can arrive.
            connect()
        }

    }

    fun disconnect() {
        // off() with no arguments removes every listener, so a later connect registers fresh
        // handlers instead of adding a second set next to the old ones.
        socket.off()
        socket.disconnect()
    }

    /**
     * The join is emitted every time "intro" arrives, so an intro that comes again on reconnection
     * joins the rooms again. The chat room is joined with the attendee as its user.
     */
    private fun joinAttendee(eventId: Long, attendee: Attendee) {
        socket.emit(JOIN_ATTENDEE, toJsonObject(JoinAttendee(eventId, attendee)))
        socket.emit(JOIN_CHAT, toJsonObject(JoinChat(eventId, user = attendee)))
    }

    @Throws(SocketNotConnectedException::class)
    fun requestRemaining() {
        assertEventEntered()
        // assertEventEntered has just confirmed that eventId is non-null, so the !! cannot fail
        // here.
        socket.emit(REQUEST_REMAINING, toJsonObject(EventID(eventId!!)))
    }

    @Throws(SocketNotConnectedException::class)
    fun requestPair() {
        assertEventEntered()
        // requestPair is assigned in connect together with eventId, so it is non-null once the
        // assertion passes.
        socket.emit(REQUEST_PAIR, toJsonObject(requestPair))
    }

    @Throws(SocketNotConnectedException::class)
    fun requestPairedWith() {
        assertEventEntered()
        socket.emit(REQUEST_PAIRED_WITH, toJsonObject(requestPair))
    }

    @Throws(SocketNotConnectedException::class)
    fun requestToken(serverLocation: ServerLocation, broadcast: Broadcast) {
        assertEventEntered()

        // Room name: event-<eventId>-<serverLocation>-<broadcast in lower case>
        val room = "event-${eventId}-${serverLocation.name}-${broadcast.name.lowercase(Locale.ENGLISH)}"

        // The role comes from the attendee stored in connect, not from the user.
        val requestToken = RequestToken(
            event = eventId!!,
            attendee = currentAttendee!!,
            user = user!!,
            channel = room,
            role = currentAttendee!!.role
        )
        socket.emit(REQUEST_TOKEN, toJsonObject(requestToken))
    }

    @Throws(SocketNotConnectedException::class)
    fun videoStart() {
        assertEventEntered()
        socket.emit(VIDEO_START, toJsonObject(requestPair))
    }

    @Throws(SocketNotConnectedException::class)
    fun videoEnd() {
        assertEventEntered()
        socket.emit(VIDEO_END, toJsonObject(requestPair))
    }

    @Throws(SocketNotConnectedException::class)
    fun sendChatMessage(message: String, user: User) {
        assertEventEntered()

        // The user argument is sent rather than the user stored in connect, and the attendee is
        // identified by attendeeId, not by id.
        val sendChatMessage = SendChatMessage(
            event = eventId!!,
            attendee = AttendeeID(currentAttendee!!.attendeeId),
            content = message,
            user = user
        )
        socket.emit(SEND_CHAT_MESSAGE, toJsonObject(sendChatMessage))
    }

    @Throws(SocketNotConnectedException::class)
    fun shareBusinessCard(attendee: Long) {
        assertEventEntered()

        // The sender is the current attendee's id and the recipient is the id passed in, both
        // wrapped in AttendeeID.
        val shareBusinessCard = ShareBusinessCard(
            event = eventId!!,
            fromUser = AttendeeID(currentAttendee!!.id),
            toUser = AttendeeID(attendee)
        )
        socket.emit(REQUEST_SHARE_CARD, toJsonObject(shareBusinessCard))
    }

    @Throws(SocketNotConnectedException::class)
    private fun assertEventEntered() {
        // Only checks the fields that connect sets; the live socket state is not consulted. Any
        // method calling this therefore throws SocketNotConnectedException only before connect has
        // run.
        if (eventId == null || currentAttendee == null) {
            throw SocketNotConnectedException()
        }
    }

    /**
     * Gson turns a data object into a JsonObject tree. A null argument becomes JsonNull, and the
     * cast then throws ClassCastException.
     */
    private fun <T> toJsonObject(data: T): JsonObject = gson.toJsonTree(data) as JsonObject

    private fun runOnMainThread(action: () -> Unit) {
        // Every callback is posted to the main looper's queue, so callbacks run on the UI thread
        // in the order they were posted.
        Handler(Looper.getMainLooper()).post { action() }
    }

    companion object {
        /**
         * Event names sent to and received from the server; each must match the server's event
         * name exactly.
         */
        private const val INTRO = "intro"
        private const val JOIN_ATTENDEE = "join-attendee"
        private const val JOIN_CHAT = "join-chat"
        private const val NEW_ATTENDEE = "new-attendee"
        private const val REMOVE_ATTENDEE = "remove-attendee"
        private const val NEW_ANNOUNCEMENT = "new-announcement"
        private const val EVENT_STATUS = "event-status"
        private const val COUNT_UPDATE = "count-update"
        private const val REQUEST_TOKEN = "request-token"
        private const val NEW_TOKEN = "new-token"
        private const val REQUEST_PAIR = "request-pair"
        private const val NEW_PAIR = "new-pair"
        private const val REQUEST_REMAINING = "request-remaining"
        private const val REMAINING_PAIRS = "remaining-pairs"
        private const val REQUEST_PAIRED_WITH = "request-paired-with"
        private const val PAIRED_WITH = "paired-with"
        private const val VIDEO_START = "video-start"
        private const val VIDEO_END = "video-end"
        private const val SEND_CHAT_MESSAGE = "send-chat-message"
        private const val NEW_CHAT_MESSAGE = "new-chat-message"
        private const val REQUEST_SHARE_CARD = "request-share-card"
        private const val MESSAGE_HISTORY = "message-history"
    }

}
