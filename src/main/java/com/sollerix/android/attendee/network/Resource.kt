/*
 * Wraps a value of type T with a Status and an optional message, so one object carries loading,
 * success or error state together with any data. The companion factories fix the pairing: success
 * and loading always leave message null, while error always sets it.
 */
package com.sollerix.android.attendee.network

class Resource<T>(
    val status: Status,
    val data: T?,
    val message: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val resource = other as Resource<*>
        if (status != resource.status) {
            return false
        }
        if (message != resource.message) {
            return false
        }
        // Two null data values count as equal, and non-null data is compared with its own equals.
        return if (data != null) data == resource.data else resource.data == null
    }

    override fun hashCode(): Int {
        // Each part is folded in with a factor of 31, and null counts as 0, so equal resources
        // always give equal hashes.
        var result = status.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\''.toString() +
                ", data=" + data +
                '}'.toString()
    }

    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        /**
         * Unlike the other factories, error keeps a message alongside whatever data is passed in.
         */
        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }


}
