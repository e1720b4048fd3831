/*
 * Declares the punch table's operations: read every row, insert several rows at once, and delete
 * or update a single row.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import flc.ast.bean.PunchBean;

import java.util.List;

@Dao
public interface PunchDao {

    @Query("select * from punch")
    List<PunchBean> getAll();

    @Insert
    void insert(PunchBean... rows);

    @Delete
    void delete(PunchBean row);

    @Update
    void update(PunchBean row);
}
