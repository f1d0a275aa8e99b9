/*
 * Assembles a query body starting from limit 0, offset 0, a new Search and familyName ascending
 * order; setters change the builder in place and return it, and build hands over the collected
 * references.
 */
package com.sollerix.android.attendee.model

class RequestBody private constructor(
        var projection: List<String>,
        var limit: Int?,
        var offset: Int?,
        var search: Search,
        var order: Map<String, String>,
        var filter: List<RequestFilter>
) {
    data class Builder(var projection: MutableList<String> = arrayListOf(),
                       var limit: Int? = 0,
                       var offset: Int? = 0,
                       var search: Search = Search.create(),
                       var order: MutableMap<String, String> = hashMapOf(Pair("familyName", "asc")),
                       var filter: MutableList<RequestFilter> = arrayListOf()
    ) {
        fun addProjection(projection: String) = apply { this.projection.add(projection) }
        fun projections(projections: MutableList<String>) = apply { this.projection = projections }
        /**
         * Accepts null, unlike offset.
         */
        fun limit(limit: Int?) = apply { this.limit = limit }
        /**
         * A null map leaves the current order unchanged.
         */
        fun order(map: MutableMap<String, String>?) = apply { if (map != null) this.order = map }
        fun addOrder(key: String, value: String) = apply { this.order.put(key, value) }
        fun search(search: Search?) = apply { if (search != null) this.search = search }
        /**
         * Edits the current Search in place, so a later search(Search) call discards these edits.
         */
        fun addSearchValue(value: String) = apply { this.search.value = value }
        fun addSearch(search: String) = apply { this.search.fields.add(search) }
        /**
         * Replaces the fields list, whereas addSearch appends to it.
         */
        fun search(searchField: MutableList<String>) = apply { this.search.fields = searchField }
        fun offset(offset: Int) = apply { this.offset = offset }
        fun addFilter(projection: String, operator: String, values: Any) = apply {
            this.filter.add(RequestFilter().apply { this.projection = projection; this.operator = operator; this.values = values })
        }
        fun build() = RequestBody(projection, limit, offset, search, order, filter)
    }
}
