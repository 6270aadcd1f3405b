/*
 * Room DAO for the loginModel table. It reads all rows either as observable LiveData or as a plain
 * list, inserts a batch, and deletes every row.
 */
package com.example.fangxinya.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.fangxinya.bean.LoginModel;

import java.util.List;

@Dao
public interface UserInfoDao {

    @Query("SELECT * FROM loginModel")
    LiveData<List<LoginModel>> loadAll();

    @Query("SELECT * FROM loginModel")
    List<LoginModel> loadAll1();

    @Insert
    void insertAll(List<LoginModel> userInfos);

    @Query("DELETE  FROM loginModel")
    void deleteAll();
}
