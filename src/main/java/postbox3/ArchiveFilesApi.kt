package postbox3

import Gk.w_2
import Ik.a_2
import Ik.o_2
import postbox2.PostboxArchiveRequestData

/**
 * Functions are suspend, so every call must run inside a coroutine.
 */
interface ArchiveFilesApi{


    @o_2("/postbox/archivefiles")
    suspend fun fetchArchiveFiles(@a_2 requestBody: PostboxArchiveRequestData): w_2<Any>

}
