/*
 * Runs a single skin update through the repository's DAO on the IO dispatcher, so a caller on the
 * main thread can suspend without blocking it.
 */
package app.repository

import com.lanrorex.unicornsknis.data.entities.SkinEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateSkinCoroutine(private val repository: SkinRepository, private val skin: SkinEntity) {

    suspend fun update( ) {
        withContext(Dispatchers.IO) {
            repository.skinDao.updateSkin(skin)
        }
    }
}
