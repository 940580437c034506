package com.jalvatec.kmp.room

import x3.r_2

abstract class TWDataBase : r_2() {
    /**
     * Each migration calls this after its SQL; a does nothing.
     */
    class Callback : b4.b_2 {
        override fun a(db: h4.a_2) {
        }
    }
}
