/*
 * Room database of version 1 that holds only the punch table of PunchBean rows and hands out its
 * PunchDao.
 */
package flc.ast.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.PunchDao;
import flc.ast.bean.PunchBean;

//打卡数据库设置
@Database(entities = {PunchBean.class}, version = 1, exportSchema = false)
public abstract class PunchDatabase extends RoomDatabase {

    public abstract PunchDao getPunchDao();

}
