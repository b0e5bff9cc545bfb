/*
 * Closed set of five singleton message states, so a when over MessageState can be exhaustive. Each
 * state overrides toString with a fixed label.
 */
package info.widgets

sealed interface MessageState {
    data object Info : MessageState {
        override fun toString(): String {
            return "Info"
        }
    }
    data object Success : MessageState {
        override fun toString(): String {
            return "Success"
        }
    }
    data object Error : MessageState {
        override fun toString(): String {
            return "Error"
        }
    }
    data object Warning : MessageState {
        override fun toString(): String {
            return "Warning"
        }
    }
    /**
     * Prints as "Custom", not as its object name.
     */
    data object CustomState : MessageState {
        override fun toString(): String {
            return "Custom"
        }
    }
}
