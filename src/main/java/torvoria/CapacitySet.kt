/*
 * Hands the capacity argument unchanged to i5_2; declares no further members.
 */
package torvoria

import com.google.android.gms.internal.pal.i5_2

class CapacitySet constructor(capacity: Int) : i5_2(capacity)
