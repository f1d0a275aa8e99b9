/*
 * Comparison operators for filters, each mapped to a two-letter code by the sign extension
 * property.
 */
package com.sollerix.android.attendee.enums

enum class Operator{
		EQUALS,
		NOT_EQUALS,
		LIKE,
		GREATER_OR_EQUAL,
		LESS_OR_EQUAL,
		NOT_IN,
		NULL
}

/**
 * The when is exhaustive, so adding a constant without a code fails to compile.
 */
val Operator.sign
		get() = when (this) {
				Operator.EQUALS -> "eq"
				Operator.NOT_EQUALS -> "ne"
				Operator.LIKE -> "lk"
				Operator.GREATER_OR_EQUAL -> "ge"
				Operator.LESS_OR_EQUAL -> "le"
				Operator.NOT_IN -> "ni"
				Operator.NULL -> "nu"
		}

@JvmName("signOf")
fun Operator.getSign(): String = sign
