/*
 * Each constant overrides toString to return its own fixed string of digits, so string templates
 * and concatenation yield that number, while name still returns the constant's declared name.
 */
package tv.jalvatec.utils.commons

enum class MarketVersion{

    CAFEBAZAAR_TV {
        override fun toString(): String {
            return "25025"
        }
    },
    MYKET_TV{
        override fun toString(): String {
            return "5824"
        }
    },
    GOOGLEPLAY_TV{
        override fun toString(): String {
            return "5826"
        }
    },
    JALVATEC_TV{
        override fun toString(): String {
            return "11153"
        }
    },
    QA_TV {
        override fun toString(): String {
            return "11154"
        }
    };
}
