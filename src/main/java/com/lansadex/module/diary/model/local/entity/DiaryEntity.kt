/*
 * Room row of the diary table; id stays null until Room generates it on insert, and every other
 * column is required and non-null.
 */
package com.lansadex.module.diary.model.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "diary")
data class DiaryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    @ColumnInfo()
    val title: String,
    @ColumnInfo()
    val description: String,
    @ColumnInfo()
    val imgPath: String,
    @ColumnInfo()
    val timestamp: Long
) : Serializable
