/*
 * Collects paging, filters, ordering, projection, language and search into an immutable Request
 * through its Builder; callers chain the add methods, each returning the same builder, then call
 * build. Request exposes no getters, so its values are only held.
 */
package com.sollerix.android.attendee.model

class Request private constructor(private val limit: Int?,
                                  private val offset: Int?,
                                  private val filter: List<RequestFilter>,
                                  private val order: MutableMap<String, String>?,
                                  private val projection: List<String>?,
                                  private val language: MutableMap<String, String>?,
                                  private val search: RequestSearch?
) {
    data class Builder(private var limit: Int? = null,
                       private var offset: Int? = null,
                       private var filter: MutableList<RequestFilter> = arrayListOf(),
                       private var order: MutableMap<String, String>? = null,
                       private var projection: List<String>? = arrayListOf(),
                       private var language: MutableMap<String, String>? = null,
                       private var search: RequestSearch? = null,
                       private var fields: MutableList<Any>? = arrayListOf()
    ) {
        fun addLimit(limit: Int) = apply { this.limit = limit }
        fun addOffset(offset: Int) = apply { this.offset = offset }
        /**
         * Each call appends a new filter, so duplicate filters are kept in call order.
         */
        fun addFilter(projection: String, operator: String, values: Any) = apply { this.filter.add(RequestFilter().apply { this.projection = projection; this.operator = operator; this.values = values }) }
        /**
         * Creates the order map on first use; calling again with the same key replaces its
         * direction.
         */
        fun addOrder(key: String, value: String) = apply { if (this.order == null) this.order = mutableMapOf(); this.order!![key] = value }
        fun addProjection(projection: List<String>) = apply { this.projection = projection }
        /**
         * Replaces the whole map each time, so only the last language pair survives.
         */
        fun addLanguage(key: String, value: String) = apply { this.language = mutableMapOf(key to value) }
        /**
         * Overwrites any earlier search, and fullText keeps its default of true.
         */
        fun addSearch(fields: List<Any>?, value: String) = apply { this.search = RequestSearch().apply { this.fields = fields; this.value = value } }
        /**
         * Passes the builder's own filter list and order map rather than copies, so adding after
         * build also changes the built Request.
         */
        fun build() = Request(limit, offset, filter, order, projection, language, search)
    }
}
