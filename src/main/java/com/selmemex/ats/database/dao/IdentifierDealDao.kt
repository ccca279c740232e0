/*
 * Room access to the identifier_deal table: reads all rows or one user's unexpired rows, inserts
 * with replace-on-conflict, and deletes all rows or one user's deal.
 */
package com.selmemex.ats.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selmemex.ats.model.IdentifierDeal

@Dao
internal interface IdentifierDealDao {

    @Query("SELECT * FROM identifier_deal")
    suspend fun getAllDeals(): List<IdentifierDeal>

    /**
     * Keeps rows whose timeToLive exceeds the current Unix time in seconds; expired rows are
     * skipped here but remain stored.
     */
    @Query("SELECT * FROM identifier_deal WHERE timeToLive > strftime('%s', 'now') AND userID = :userID")
    suspend fun getDealsForUser(userID: Long): List<IdentifierDeal>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(identifierDeal: IdentifierDeal)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(identifierDeal: List<IdentifierDeal>)

    @Query("DELETE FROM identifier_deal")
    suspend fun deleteAll()

    @Query("DELETE FROM identifier_deal WHERE userID = :userID AND dealID = :dealID")
    suspend fun deleteDealForUser(userID: Long, dealID: String)
}
