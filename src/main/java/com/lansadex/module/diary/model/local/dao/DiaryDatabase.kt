package com.lansadex.module.diary.model.local.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module.diary.model.local.db.DiaryDao
import com.lansadex.module.diary.model.local.entity.DiaryEntity

/**
 * The version stays at 1 with no migrations, so any schema change must bump it, and the
 * destructive fallback then drops all diaries.
 */
@Database(entities = [DiaryEntity::class], version = 1, exportSchema = false)
abstract class DiaryDatabase : RoomDatabase() {

    abstract fun diaryDao(): DiaryDao

    companion object {
        @Volatile
        private var instance: DiaryDatabase? = null

        fun getInstance(): DiaryDatabase {
            // Readers skip the lock once the instance is set; inside it the instance is checked
            // again, so threads that wait on the lock reuse the one database built first.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    BaseApplication.application!!,
                    DiaryDatabase::class.java,
                    "diary.db"
                )
                    .fallbackToDestructiveMigration()
                    .build().also { instance = it }
            }
        }
    }
}
