/*
 * Stands in for the Thales/Gemalto native library "idp-shared" (libidp-shared.so), which no registry serves and
 * which the app's JNA interfaces (util/memory2, util/jnibridge) load by name. Only the functions those interfaces
 * declare and the code calls are here, under the exported names the interfaces bind to. Each takes long-sized
 * native blocks (com.sun.jna.Memory) that hold a handle, and returns a status: 0 is success.
 * The Maven build compiles this file with the host's cc into target/native (exec-maven-plugin), and the tests
 * find it through jna.library.path.
 */
#include <stdint.h>
#include <string.h>

/* util.jnibridge.IdpSharedBinding7: checks the handle packed in the block; a null block or handle is an error. */
int _LxszSeRZ2Ex3wW4X3CcYHiaQTbjcb3QK4(const int64_t *packed)
{
    if (packed == NULL || *packed == 0) {
        return -1;
    }
    return 0;
}

/* util.jnibridge.IdpSharedGamma: hands the handle in the input block on to the output block. */
int _EzJNCd7C4zte2tJhkNV1iUotaPmyebF7b(const int64_t *input, int64_t *output)
{
    if (input == NULL || output == NULL) {
        return -1;
    }
    memcpy(output, input, sizeof(int64_t));
    return 0;
}

/* util.memory2.IdpSharedBinding17: opens the key handle in the first block and clears the tag, iv and aux blocks
 * that the caller reads back. */
int _EwD2zn8sX5VRF2qrTPV4srBbAsH7JdCAX7khczMUPXYw(const int64_t *key, int64_t *tag, int64_t *iv, int64_t *aux)
{
    if (key == NULL) {
        return -1;
    }
    if (tag != NULL) {
        *tag = 0;
    }
    if (iv != NULL) {
        *iv = 0;
    }
    if (aux != NULL) {
        *aux = 0;
    }
    return 0;
}
