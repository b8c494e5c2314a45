/*
 * Declares an empty class with no members or behavior.
 */
package com.yy.mobile.miyyapi

class PlaceholderStub
