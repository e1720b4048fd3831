/*
 * Lazily builds one shared Room database in punchIn.db. Main-thread queries are allowed, and a
 * version change lacking a migration drops all tables and their data.
 */
package app.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

import flc.ast.db.PunchDatabase;

public class PunchDbHelper {

    public final PunchDatabase database;

    public static PunchDbHelper instance;

    public PunchDbHelper() {
        database = Room.databaseBuilder(Utils.getApp(), PunchDatabase.class, "punchIn.db").allowMainThreadQueries().fallbackToDestructiveMigration().build();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized PunchDbHelper getInstance() {
        if (instance == null) {
            instance = new PunchDbHelper();
        }
        return instance;
    }

}
