package com.sollerix.android.attendee.model.industry

/**
 * The industries a GUN event can be filed under, read once from the industry.json asset.
 */
class GunEventIndustries(val list: List<Industry>)
