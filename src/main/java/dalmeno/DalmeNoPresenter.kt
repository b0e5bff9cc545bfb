/*
 * Turns pin pad events into a count of entered digits and keeps the digits in a fixed byte array.
 * Each key adds or removes one digit under a shared mutex. When the fifth digit arrives, a copy is
 * sent on the action channel and the buffer is zeroed.
 */
package dalmeno

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Composable
fun DalmeNoPresenter(
    events: Flow<PinPadEvent>,
    action: SendChannel<PinPadAction>
): DalmeNoState {
    // PIN digits are kept as character codes in a byte array
    val pin = remember { ByteArray(PIN_LENGTH) }
    // This is Compose state, so each change recomposes and updates filledPins in the returned
    // state.
    var pinLength by remember { mutableIntStateOf(0) }
    val mutex = remember { Mutex() }

    // Keyed on Unit, the collector starts once and handles events one at a time, in order.
    LaunchedEffect(Unit) {
        events.collect { event ->
            when (event) {
                is PinPadEvent.KeyPressed -> {
                    handlePinPadKey(mutex, pin, { pinLength }, { pinLength = it }, action, event.pinPadKey)
                }
                PinPadEvent.ClearPin -> {
                    clearPin(mutex, pin, { pinLength = it })
                }
            }
        }
    }

    return DalmeNoState(filledPins = pinLength)
}

private suspend fun handlePinPadKey(
    mutex: Mutex,
    pin: ByteArray,
    getLength: () -> Int,
    setLength: (Int) -> Unit,
    action: SendChannel<PinPadAction>,
    key: PinPadKey,
) {
    when (key) {
        is PinPadKey.Digit -> addPinDigit(mutex, pin, getLength, setLength, key.value.digitToChar().code.toByte())
        PinPadKey.Backspace -> removePinDigit(mutex, pin, getLength, setLength)
        PinPadKey.Empty -> {}
    }
    // This is checked after every key, Empty included; a full buffer is submitted and the length
    // resets to zero.
    if (getLength() == PIN_LENGTH) {
        submitPin(mutex, action, pin, getLength, setLength)
    }
}

private suspend fun addPinDigit(
    mutex: Mutex,
    pin: ByteArray,
    getLength: () -> Int,
    setLength: (Int) -> Unit,
    value: Byte
) {
    mutex.withLock {
        // Once five digits are stored, more presses are ignored.
        if (getLength() < PIN_LENGTH) {
            pin[getLength()] = value
            setLength(getLength() + 1)
        }
    }
}

private suspend fun removePinDigit(
    mutex: Mutex,
    pin: ByteArray,
    getLength: () -> Int,
    setLength: (Int) -> Unit,
) {
    mutex.withLock {
        if (getLength() > 0) {
            // The length shrinks first so it indexes the last digit: length 3 becomes 2, and slot
            // 2 is zeroed.
            setLength(getLength() - 1)
            pin[getLength()] = 0 // Zero out the digit
        }
    }
}

private suspend fun clearPin(
    mutex: Mutex,
    pin: ByteArray,
    setLength: (Int) -> Unit
) {
    mutex.withLock {
        pin.fill(0)
        setLength(0)
    }
}

private suspend fun submitPin(
    mutex: Mutex,
    action: SendChannel<PinPadAction>,
    pin: ByteArray,
    getLength: () -> Int,
    setLength: (Int) -> Unit,
) {
    // The receiver gets its own copy because the original is zeroed right after send returns, and
    // send may suspend while the lock is held.
    mutex.withLock {
        // Create a copy of the PIN array
        val pinCopy = pin.copyOf()
        
        // Send the wrapped copy
        action.send(PinPadAction.PinEntered(pin = PinWrapper(pinCopy)))
        
        // Clear the original PIN
        pin.fill(0)
        setLength(0)
    }
}
