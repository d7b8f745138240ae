/*
 * Installs a prebuilt SQLite timetable database from the app assets into the app's database
 * folder, then answers queries about stations, trains, routes and saved settings. Inputs come from
 * static fields of Global, and results are written back to Global or returned as lists of string
 * maps. createDataBase has to run before openDataBase, which opens the connection in myDataBase
 * that the query methods use. Static table-name fields are set from Global.trainLine and the
 * travel direction by getAllStations, createTempTimetableTable and getRouteDetails. getTimeTable
 * and getTrainDetails then read whatever tables those fields last named. createTempTimetableTable
 * fills two temporary tables that getTimeTable pairs by train key, and these exist only while that
 * connection stays open.
 */
package com.norlarix.mumbaitraintimetable;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends SQLiteOpenHelper for its version check and its creation of the file and folder. onCreate
 * does nothing and onUpgrade only sets a flag, so every table the queries read comes from the
 * copied asset file.
 */
public class Database extends SQLiteOpenHelper
{

	//Variable Declarations
    private static String DB_PATH = "/data/data/com.norlarix.mumbaitraintimetable/databases/";

    /**
     * Serves as both the helper's database name and the asset file name, so copyDataBase reads the
     * asset with the same name as the file it writes.
     */
    private static String DB_NAME = "mumbaitt14.db";

    /**
     * Names the stations table in current use. It starts as the CR table and is reassigned from
     * Global.trainLine by three methods. getTrainDetails and searchStationNearby read it without
     * reassigning it, so they use the line that was last chosen.
     */
    private static String DB_TABLE_STATIONS = "crstations";
    /**
     * Column read for the English station name. The Hindi and Marathi names come from the namehi
     * and namemr columns.
     */
    private static String DB_COLUMN_STATION_NAME = "name";
     
    /**
     * Timetable table picked by createTempTimetableTable once the direction is known.
     * getTrainDetails joins it with the stations table, so it follows the last timetable search.
     */
    private static String DB_TABLE_TIMETABLE = "cruptimetable";

    /**
     * Trains table holding per-train cars, speed, feature, ac and end stations. getTimeTable looks
     * rows up in it by trainkey.
     */
    private static String DB_TABLE_TRAINS = "cruptrains";

    /**
     * Stations table for each line, keyed by the two-letter values of Global.trainLine that are
     * tested below.
     */
    private static String DB_TABLE_CRSTATIONS = "crstations";
    private static String DB_TABLE_WRSTATIONS = "wrstations";

    private static String DB_TABLE_HRSTATIONS = "hrstations";

    private static String DB_TABLE_THSTATIONS = "thstations";

    private static String DB_TABLE_NUSTATIONS = "nustations";

    private static String DB_TABLE_VPSTATIONS = "vpstations";

    
    /**
     * Up and down timetable and trains tables for each line. createTempTimetableTable picks one
     * pair from Global.trainLine and Global.updown.
     */
    private static String DB_TABLE_CRUPTIMETABLE = "cruptimetable";

    private static String DB_TABLE_CRDOWNTIMETABLE = "crdowntimetable";

    private static String DB_TABLE_CRUPTRAINS = "cruptrains";

    private static String DB_TABLE_CRDOWNTRAINS = "crdowntrains";

    
    private static String DB_TABLE_WRUPTIMETABLE = "wruptimetable";

    private static String DB_TABLE_WRDOWNTIMETABLE = "wrdowntimetable";

    private static String DB_TABLE_WRUPTRAINS = "wruptrains";

    private static String DB_TABLE_WRDOWNTRAINS = "wrdowntrains";

    
    private static String DB_TABLE_HRUPTIMETABLE = "hruptimetable";

    private static String DB_TABLE_HRDOWNTIMETABLE = "hrdowntimetable";

    /**
     * Used instead of the HR timetable tables when Global.ap is "Yes". The trains table stays the
     * HR one in that case.
     */
    private static String DB_TABLE_APUPTIMETABLE = "apuptimetable";

    private static String DB_TABLE_APDOWNTIMETABLE = "apdowntimetable";

    private static String DB_TABLE_HRUPTRAINS = "hruptrains";

    private static String DB_TABLE_HRDOWNTRAINS = "hrdowntrains";

    
    private static String DB_TABLE_THUPTIMETABLE = "thuptimetable";

    private static String DB_TABLE_THDOWNTIMETABLE = "thdowntimetable";

    private static String DB_TABLE_THUPTRAINS = "thuptrains";

    private static String DB_TABLE_THDOWNTRAINS = "thdowntrains";

    
    private static String DB_TABLE_NUUPTIMETABLE = "nuuptimetable";

    private static String DB_TABLE_NUDOWNTIMETABLE = "nudowntimetable";

    private static String DB_TABLE_NUUPTRAINS = "nuuptrains";

    private static String DB_TABLE_NUDOWNTRAINS = "nudowntrains";

    
    private static String DB_TABLE_VPUPTIMETABLE = "vpuptimetable";

    private static String DB_TABLE_VPDOWNTIMETABLE = "vpdowntimetable";

    private static String DB_TABLE_VPUPTRAINS = "vpuptrains";

    private static String DB_TABLE_VPDOWNTRAINS = "vpdowntrains";

    /**
     * Per-train values that getTimeTable reads from the trains table. Because they are static, a
     * train without a row in that table shows the values of the train before it.
     */
    private static String ac="null";
    private static String cars="null";
    /**
     * Fallback names for getTrainDetails, shown until a station code lookup first succeeds. After
     * that a failed lookup keeps the previous name.
     */
    private static String dename="Ends";
    private static String stname="Starts";
    /**
     * Holds the SQL text of the last destination lookup built in getTimeTable.
     */
    private static String destinationtimetablequery="null";
    private static String feature="null";
    private static String speed="null";
    /**
     * Holds the SQL text of the last trains-table lookup.
     */
    private static String seltrain="null";
    /**
     * Holds the SQL text of the source-station INSERT, which is rebuilt for the after-midnight
     * part.
     */
    private static String sqlitess="null";
    /**
     * Holds the SQL text of the destination-station INSERT.
     */
    private static String sqliteds="null";
    private static String startdest="null";
    private static int sr1, sr2, sr3, sr4, sr5, dr1, dr2, dr3, dr4, dr5;
    
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next getWritableDatabase,
     * after which createDataBase copies the asset again.
     */
    private static int DB_VERSION=3;
    //Static Variable ends
    
    private SQLiteDatabase myDataBase;

    // Set by onUpgrade; createDataBase copies the asset once the helper has closed the file.
    private boolean copyAfterUpgrade = false;
 
    /**
     * Used for the asset stream, the database path, string resources and the shared preferences
     * file.
     */
    private final Context myContext;
 
 
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
    //Constructor
    public Database(Context context) 
    {
		// Passes DB_VERSION so that getWritableDatabase compares it with the version stored in the
		// file. The null factory gives default cursors.
		super(context, DB_NAME, null, DB_VERSION);
        this.myContext = context;
    }	
 
  /**
     * Creates an empty database on the system and rewrites it with your own database.
    */
    
	//This method will get called from the Main activity, if DB is not already existing, 
	//then it will make an empty DB, and will copy pre-populated database
	public void createDataBase() throws IOException
	{
    Log.i(getClass().getSimpleName(), "Check if DB already exists");
    // checkDataBase also sets DB_PATH to the real database path, which copyDataBase writes to. It
    // therefore has to run before either copy below.
    boolean dbExist = checkDataBase();
   
    if (dbExist)
    {
        //The database already exists, check if version needs to be increased
    	Log.i(getClass().getSimpleName(), "DB Already exists");
        // The file already exists, so only a version change leads to a new copy.
        Log.i(getClass().getSimpleName(), "Get Writable Database called to check if DBVERSION has increased and if DB needs copying");
    	// When the version on disk is lower than DB_VERSION, this call runs onUpgrade, and the
    	// asset is then copied again after close() releases the file.
    	getWritableDatabase();
    	// Set only by onUpgrade during the getWritableDatabase call just above.
    	if (copyAfterUpgrade)
    	{
    		// Closes the helper's connection so the copy does not overwrite a file that is still
    		// open.
    		close();
    		try
    		{
    			copyDataBase();
    		}
    		catch (IOException e)
    		{
    			// Turns the checked IOException into an unchecked Error. Callers catching
    			// IOException therefore do not see a copy failure.
    			throw new Error("Error copying database");
    		}
    	}
    }
    else
    {
    	Log.i(getClass().getSimpleName(), "DB Does not Exist, to be created");
    	Log.i(getClass().getSimpleName(), "Get Writable Database being called to create empty DB file");
        // Makes the helper create the database folder and an empty file, with onCreate adding
        // nothing. FileOutputStream in copyDataBase needs that folder to exist.
        getWritableDatabase();
        // Releases the new empty file before the asset bytes replace it.
        close();
        try
        {
        	Log.i(getClass().getSimpleName(), "Copy Database being called from createDB");
        	copyDataBase();
        }
        catch (IOException e)
        {
        	throw new Error("Error copying database");
        }
    }
	}
 
    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    //Check if back-up of database exists
    private boolean checkDataBase()
    {
    	//This method will check if source DB exists or not.
    	DB_PATH = myContext.getDatabasePath(DB_NAME).getPath();
    	Log.i(getClass().getSimpleName(), "Checking DB existence at " + DB_PATH);
    	SQLiteDatabase checkDB = null;
 
    	try
    	{
    		// Opens read-only purely to test that the file exists and is a usable database. A
    		// missing file throws SQLiteException, which leaves checkDB null.
    		checkDB = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READONLY);
    	}
    	catch(SQLiteException e){}
    	//SQLiteException happened as DB was not existing
 
    	if (checkDB != null)
    	{
    		// Closes the probe connection straight away because only the existence test is needed.
    		checkDB.close();
    	}
    		return checkDB != null ? true : false;
    	//If condition is true then return true else return false
    }
 
    /**
     * Copies your database from your local assets-folder to the just created empty database in the system folder, from where it can be accessed and handled.
     * This is done by transferring bytestream.
     */
    //Copy DB to new location
    private void copyDataBase() throws IOException
    {
    	Log.i(getClass().getSimpleName(), "Inside copyDatabase");
		// Reads the asset named DB_NAME from the app package.
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		// Path to the just created empty db
		String outFileName = DB_PATH;
		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);
		// The finally block closes both streams even when a read or write throws.
		try
		{
		// transfer bytes from the input file to the output file
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which stops the loop. A 2500-byte asset is written as
		// 1024, 1024 and 452 bytes.
		while ((length = myInput.read(buffer))>0)
		{
			myOutput.write(buffer, 0, length);
		}
		// Pushes any buffered bytes to the file before it is closed.
		myOutput.flush();
		}
		finally
		{
		// Close the streams
		myOutput.close();
		myInput.close();
		}
		Log.i(getClass().getSimpleName(), "Copy Database completed");
    	//Now the DB exists in default location, it is ok to open it
		Log.i(getClass().getSimpleName(), "DB copied at " + DB_PATH);
	    
		//Edit prefs to reflect that this is First Run of App
	    SharedPreferences prefs = myContext.getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
	    // Deletes the isFirstRun key from localPreferences, so code reading that key finds it
	    // missing after each copy.
	    prefs.edit().remove("isFirstRun").apply();
    }
    
	//Opening the Database method using query
	public void openDataBase() throws SQLException
	{
		Log.i(getClass().getSimpleName(), "Inside openDatabse DB being opened");
      //Open the database
		DB_PATH = myContext.getDatabasePath(DB_NAME).getPath();
        // Recomputed here so that opening works even when checkDataBase has not run in this
        // process.
        String myPath = DB_PATH;
    	// Opens a second connection, separate from the helper's own. Read-write access is needed
    	// for the userparams writes and the temporary tables.
    	myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    	Log.i(getClass().getSimpleName(), "DB opened at " + myPath);
    }
 
    @Override
    //Overriding the close method of SQliteOpenHelper
	public synchronized void close() 
    {
    	// Closes the connection from openDataBase as well as the helper's connection, so both are
    	// released together.
    	Log.i(getClass().getSimpleName(), "Inside close, DB being closed");
    	//overriding close method   
    	if(myDataBase != null){
    		myDataBase.close();
    	}
    	
    	// Lets SQLiteOpenHelper close whatever connection getWritableDatabase opened.
    	super.close();
    	Log.i(getClass().getSimpleName(), "Database Closed");
	}
	
	//Creates an empty database, and is called from Getwritable DB, but does not do anything
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		//Don't do anything here
	}
 
	/**
	 * oldVersion and newVersion are only logged, and any version gap is handled the same way.
	 */
	@Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    Log.i(getClass().getSimpleName(), "Inside OnUpgrade");	
   
        Log.i(Database.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                + newVersion);
            Log.i(getClass().getSimpleName(), "Copy Database Method to be called from createDataBase");
            // The file is open in the helper's upgrade transaction here, so createDataBase copies
            // the whole asset after closing it, whatever oldVersion is, and the userparams rows
            // saved by this class are replaced by what the asset holds.
            copyAfterUpgrade = true;
    }
	
  //All SQLite Queries
  	
  	public String[] getAllStations() 
  	{
	// Each of the six line codes picks its stations table. Any other value keeps the table chosen
	// by the previous call.
	if(Global.trainLine.equals("CR"))
		{DB_TABLE_STATIONS=DB_TABLE_CRSTATIONS;}
	if(Global.trainLine.equals("WR"))
		{DB_TABLE_STATIONS=DB_TABLE_WRSTATIONS;}
	if(Global.trainLine.equals("HR"))
		{DB_TABLE_STATIONS=DB_TABLE_HRSTATIONS;}
	if(Global.trainLine.equals("TH"))
		{DB_TABLE_STATIONS=DB_TABLE_THSTATIONS;}
	if(Global.trainLine.equals("NU"))
		{DB_TABLE_STATIONS=DB_TABLE_NUSTATIONS;}
	if(Global.trainLine.equals("VP"))
		{DB_TABLE_STATIONS=DB_TABLE_VPSTATIONS;}
	Cursor mCursor	= null;
    // The default query sorts by English name and shows only rows marked live 'Y'.
    mCursor = myDataBase.rawQuery("SELECT * FROM " + DB_TABLE_STATIONS+" WHERE live = 'Y' ORDER BY name" , null);
    // For Hindi or Marathi the English-sorted cursor is closed and the query runs again sorted by
    // the matching local-name column.
    if(Global.language.equals("hi")){
    mCursor.close();
    mCursor = myDataBase.rawQuery("SELECT * FROM " + DB_TABLE_STATIONS+" WHERE live = 'Y'  ORDER BY namehi" , null);}
    if(Global.language.equals("mr")){
    mCursor.close();
    mCursor = myDataBase.rawQuery("SELECT * FROM " + DB_TABLE_STATIONS+" WHERE live = 'Y' ORDER BY namemr" , null);}

	// Sequential replaces any sort with no ORDER BY, so rows arrive in whatever order SQLite
	// returns them.
	if(Global.stnsort.equals("Sequential")){
	mCursor.close();
	mCursor = myDataBase.rawQuery("SELECT * FROM " + DB_TABLE_STATIONS+" WHERE live = 'Y'" , null);}
    
	if (mCursor.getCount() > 0) 
	{
	    // The array is sized from the row count, and i fills it in cursor order.
	    String[] stations = new String[mCursor.getCount()];
	    int i = 0;
	    //Select statement with ORDER BY Optimizes the Sort
	    Global.stnlist = new ArrayList<HashMap<String, String>>();
	    while (mCursor.moveToNext()) 
	      {
	        // Station Names
	        stations[i] = mCursor.getString(mCursor.getColumnIndex(DB_COLUMN_STATION_NAME));
	        // Station Names ends
	        if(Global.language.equals("hi"))
	         {
			  // The local-language name overwrites the English one read just above.
			  stations[i] = mCursor.getString(mCursor.getColumnIndex("namehi"));
	         }
	        if(Global.language.equals("mr"))
	         {
			  stations[i] = mCursor.getString(mCursor.getColumnIndex("namemr"));
	         }
		 
        // Each map stores the displayed name with the station's latitude, longitude and x and y
        // values as strings.
        HashMap<String, String> map = new HashMap<String, String>();                 
        map.put("name", stations[i]);
        map.put("lat", mCursor.getString(mCursor.getColumnIndex("latitude")));
        map.put("lon", mCursor.getString(mCursor.getColumnIndex("longitude")));
        map.put("xcoord", mCursor.getString(mCursor.getColumnIndex("x")));
        map.put("ycoord", mCursor.getString(mCursor.getColumnIndex("y")));
		// adding HashMap to ArrayList
		Global.stnlist.add(map);
       
	     i=i+1;
	    }
	    if (mCursor != null) 
	       {mCursor.close();}
	    return stations;
	}
	else 
	{
	    if (mCursor != null) 
	       {mCursor.close();}
	    // An empty array, not null, is returned when no live station exists.
	    return new String[] {};
	}
}
		
//End of this method
    
	public void createTempTimetableTable(){
	
		// Any SQLiteException in the body ends the method with only a log entry, and the steps
		// after the failing one do not run.
		try{
		if(Global.trainLine.equals("CR"))
			{DB_TABLE_STATIONS=DB_TABLE_CRSTATIONS;}
		if(Global.trainLine.equals("WR"))
			{DB_TABLE_STATIONS=DB_TABLE_WRSTATIONS;}
		if(Global.trainLine.equals("HR"))
			{DB_TABLE_STATIONS=DB_TABLE_HRSTATIONS;}
		if(Global.trainLine.equals("TH"))
			{DB_TABLE_STATIONS=DB_TABLE_THSTATIONS;}
		if(Global.trainLine.equals("NU"))
			{DB_TABLE_STATIONS=DB_TABLE_NUSTATIONS;}
		if(Global.trainLine.equals("VP"))
			{DB_TABLE_STATIONS=DB_TABLE_VPSTATIONS;}

		Cursor mCursor	= null;
		// String.valueOf turns a null name into the text "null", which then matches no row.
		String sourceName = String.valueOf(Global.Sourcevaltxt);
	    // Matches the text in any of the three name columns, so a station chosen in any language
	    // finds its row. LIMIT 1 keeps only the first match.
	    mCursor = myDataBase.rawQuery("SELECT * FROM " + DB_TABLE_STATIONS + " WHERE name = ? OR namehi = ? OR namemr = ? LIMIT 1", new String[] {sourceName, sourceName, sourceName});
	    if (mCursor != null)
	      {if (mCursor.moveToFirst()) 
	        {Global.Sourcevalcode = mCursor.getString(mCursor.getColumnIndex("code"));
	// The r1 to r5 values of the source station are used below to find the direction. If no row
	// matched, they keep the values from the previous call because they are static.
	sr1 = mCursor.getInt(mCursor.getColumnIndex("r1"));
	sr2 = mCursor.getInt(mCursor.getColumnIndex("r2"));
	sr3 = mCursor.getInt(mCursor.getColumnIndex("r3"));
	sr4 = mCursor.getInt(mCursor.getColumnIndex("r4"));
	sr5 = mCursor.getInt(mCursor.getColumnIndex("r5"));
	// Source coordinates are stored as strings in Global for later screens.
	Global.slat = mCursor.getString(mCursor.getColumnIndex("latitude"));
	Global.slon = mCursor.getString(mCursor.getColumnIndex("longitude"));
	Global.sx = mCursor.getString(mCursor.getColumnIndex("x"));
	Global.sy = mCursor.getString(mCursor.getColumnIndex("y"));	    
	        }
	mCursor.close();}
	
		String destinationName = String.valueOf(Global.Destinationvaltxt);
	    // Same lookup for the destination, filling dr1 to dr5 and the destination code and
	    // coordinates.
	    mCursor = myDataBase.rawQuery("SELECT * FROM " + DB_TABLE_STATIONS + " WHERE name = ? OR namehi = ? OR namemr = ? LIMIT 1", new String[] {destinationName, destinationName, destinationName});
	    if (mCursor != null)
	      {if (mCursor.moveToFirst()) 
	        { Global.Destinationvalcode=mCursor.getString(mCursor.getColumnIndex("code"));
	dr1 = mCursor.getInt(mCursor.getColumnIndex("r1"));
	dr2 = mCursor.getInt(mCursor.getColumnIndex("r2"));
	dr3 = mCursor.getInt(mCursor.getColumnIndex("r3"));
	dr4 = mCursor.getInt(mCursor.getColumnIndex("r4"));
	dr5 = mCursor.getInt(mCursor.getColumnIndex("r5"));
	Global.dlat = mCursor.getString(mCursor.getColumnIndex("latitude"));
	Global.dlon = mCursor.getString(mCursor.getColumnIndex("longitude"));
	Global.dx = mCursor.getString(mCursor.getColumnIndex("x"));
	Global.dy = mCursor.getString(mCursor.getColumnIndex("y"));	    
	}
	    mCursor.close();}
	
	    //Finding direction of travel
	    Global.updown="blank";
	    // Both markers start as "blank", and the direction tests below overwrite them.
	    Global.ap="blank";
	    //Up Control Codes
	    if(sr1 !=0 && dr1 !=0)
	    {
	    // Wherever both stations have a non-zero value in the same column, the higher source value
	    // means "U" and anything else means "D". A later column overrides an earlier one, so
	    // sr1=5, dr1=12 gives "D", but sr3=20, dr3=4 then makes it "U".
	    if(sr1>dr1)
	    {Global.updown="U";}
	    else
	    {Global.updown="D";}
	    //Set AP status to No
	    Global.ap="No";
	    }
	    if(sr2 !=0 && dr2 !=0)
	    {
	    if(sr2>dr2)
	    {Global.updown="U";}
	    else
	    {Global.updown="D";}
	    //Set AP status to No
	    Global.ap="No";
	    }
	    if(sr3 !=0 && dr3 !=0)
	    {
	    if(sr3>dr3)
	    {Global.updown="U";}
	    else
	    {Global.updown="D";}
	    //Set AP status to No
	    Global.ap="No";
	    }
	    if(sr4 !=0 && dr4 !=0)
	    {
	    if(sr4>dr4)
	    {Global.updown="U";}
	    else
	    {Global.updown="D";}
	    //Set AP status to No
	    Global.ap="No";
	    }
	    // Column 5 is used only when none of columns 1 to 4 set a direction. If column 5 does not
	    // apply either, updown stays "blank", no table below is reassigned, and the previous
	    // search's tables are used.
	    if(sr5 !=0 && dr5 !=0 && Global.updown.equals("blank")){
	    if(sr5>dr5)
	    {Global.updown="U";}
	    else
	    {Global.updown="D";}
	        //Set AP status to YES
	    if(Global.trainLine.equals("HR")){
	    // At this point ap is still "blank", because the guard above requires that columns 1 to 4
	    // did not apply. So an HR search decided by column 5 sets "Yes".
	    if(!Global.ap.equals("No")){
	        Global.ap="Yes";}}
	        }
	    if(Global.trainLine.equals("CR"))
	    {
	    	if(Global.updown.equals("U"))
	    	{
	    	// Each line and direction sets the timetable table and the trains table together, so
	    	// getTimeTable's train lookup matches the timetable rows.
	    	DB_TABLE_TIMETABLE = DB_TABLE_CRUPTIMETABLE;
	    	DB_TABLE_TRAINS = DB_TABLE_CRUPTRAINS;
	    	}
	    	if(Global.updown.equals("D"))
	    	{
	    		DB_TABLE_TIMETABLE = DB_TABLE_CRDOWNTIMETABLE;
	    		DB_TABLE_TRAINS = DB_TABLE_CRDOWNTRAINS;
	    	}
	    }
	    if(Global.trainLine.equals("WR"))
	    {
	    	if(Global.updown.equals("U"))
	    	{
	    	DB_TABLE_TIMETABLE = DB_TABLE_WRUPTIMETABLE;
	    	DB_TABLE_TRAINS = DB_TABLE_WRUPTRAINS;
	    	}
	    	if(Global.updown.equals("D"))
	    	{
	    		DB_TABLE_TIMETABLE = DB_TABLE_WRDOWNTIMETABLE;
	    		DB_TABLE_TRAINS = DB_TABLE_WRDOWNTRAINS;
	    	}
	    }
	    if(Global.trainLine.equals("HR"))
	    {
	    	if(Global.updown.equals("U"))
	    	{
	    	DB_TABLE_TIMETABLE = DB_TABLE_HRUPTIMETABLE;
	    	DB_TABLE_TRAINS = DB_TABLE_HRUPTRAINS;
	    	// Only the timetable switches to the alternative table, and trains come from the HR up
	    	// table.
	    	if(Global.ap.equals("Yes")){
	    	DB_TABLE_TIMETABLE = DB_TABLE_APUPTIMETABLE;
	    	}
	    	}
	    	if(Global.updown.equals("D"))
	    	{
	    		DB_TABLE_TIMETABLE = DB_TABLE_HRDOWNTIMETABLE;
	    		DB_TABLE_TRAINS = DB_TABLE_HRDOWNTRAINS;
	        	if(Global.ap.equals("Yes")){
	        	DB_TABLE_TIMETABLE = DB_TABLE_APDOWNTIMETABLE;
	        	}
	    	}
	    }
	    if(Global.trainLine.equals("TH"))
	    {
	    	if(Global.updown.equals("U"))
	    	{
	    	DB_TABLE_TIMETABLE = DB_TABLE_THUPTIMETABLE;
	    	DB_TABLE_TRAINS = DB_TABLE_THUPTRAINS;
	    	}
	    	if(Global.updown.equals("D"))
	    	{
	    		DB_TABLE_TIMETABLE = DB_TABLE_THDOWNTIMETABLE;
	    		DB_TABLE_TRAINS = DB_TABLE_THDOWNTRAINS;
	    	}
	    }
	    if(Global.trainLine.equals("NU"))
	    {
	    	if(Global.updown.equals("U"))
	    	{
	    	DB_TABLE_TIMETABLE = DB_TABLE_NUUPTIMETABLE;
	    	DB_TABLE_TRAINS = DB_TABLE_NUUPTRAINS;
	    	}
	    	if(Global.updown.equals("D"))
	    	{
	    		DB_TABLE_TIMETABLE = DB_TABLE_NUDOWNTIMETABLE;
	    		DB_TABLE_TRAINS = DB_TABLE_NUDOWNTRAINS;
	    	}
	    }
	    if(Global.trainLine.equals("VP"))
	    {
	    	if(Global.updown.equals("U"))
	    	{
	    	DB_TABLE_TIMETABLE = DB_TABLE_VPUPTIMETABLE;
	    	DB_TABLE_TRAINS = DB_TABLE_VPUPTRAINS;
	    	}
	    	if(Global.updown.equals("D"))
	    	{
	    		DB_TABLE_TIMETABLE = DB_TABLE_VPDOWNTIMETABLE;
	    		DB_TABLE_TRAINS = DB_TABLE_VPDOWNTRAINS;
	    	}
	    }
	  //TImings of 2 HOURS ONLY
	  //IN MINUTES
	   //Source select execution
		Global.time_in_minutes_max = Global.time_in_minutes + 120;
			//Create temp database
			myDataBase.execSQL("CREATE TEMPORARY TABLE sourcetimetable (" +
					"_id INTEGER," +
					"trainkey TEXT," +
					"stkey TEXT," +
					"time TEXT," +
					"timemin INTEGER" +
			")");
		// Keeps source departures from the start minute up to two hours later. A start of 480
		// (08:00) keeps timemin 480 to 599. CAST lets the comparison work whether timemin is
		// stored as text or as an integer.
		sqlitess = "INSERT INTO sourcetimetable SELECT _id, trainkey, stkey, time, timemin FROM " + DB_TABLE_TIMETABLE + " WHERE stkey = \"" + Global.Sourcevalcode + "\" AND CAST(timemin AS INTEGER) >= " + Global.time_in_minutes + " AND CAST(timemin AS INTEGER) < " + Global.time_in_minutes_max + " ORDER BY CAST(timemin AS INTEGER)";
		myDataBase.execSQL(sqlitess);
		//Now absorb past midnight trains
		if(Global.time_in_minutes_max>1439)
			{
				//After Midnight
				Global.time_in_minutes_max=Global.time_in_minutes_max-1440;
				// The window runs past midnight. For a start of 1380 (23:00) the max is 1500: the
				// query above takes 1380 up to the end of the day, and 1500 - 1440 = 60 adds
				// timemin 0 through 59 here, after the late rows. Global.time_in_minutes_max keeps
				// the wrapped value afterwards.
				sqlitess = "INSERT INTO sourcetimetable SELECT _id, trainkey, stkey, time, timemin FROM " + DB_TABLE_TIMETABLE + " WHERE stkey = \"" + Global.Sourcevalcode + "\" AND CAST(timemin AS INTEGER) < " + Global.time_in_minutes_max + " ORDER BY CAST(timemin AS INTEGER)";
				// These early-morning rows are inserted after the late-evening ones, so
				// getTimeTable, which reads the table with no ORDER BY of its own, gets them after
				// the late trains.
				myDataBase.execSQL(sqlitess);
			}
		Log.i(getClass().getSimpleName(), "Source selection executed");
	   //Source selection ends
	   //Destination select execution
		myDataBase.execSQL("CREATE TEMPORARY TABLE destinationtimetable (" +
				"_id INTEGER," +
				"trainkey TEXT," +
				"stkey TEXT," +
				"time TEXT," +
				"timemin INTEGER" +
		")");		
		// Destination rows are not limited by time. getTimeTable pairs them with source rows by
		// trainkey.
		sqliteds = "INSERT INTO destinationtimetable SELECT _id, trainkey, stkey, time, timemin FROM " + DB_TABLE_TIMETABLE + " WHERE stkey = \"" + Global.Destinationvalcode + "\"";
		myDataBase.execSQL(sqliteds);
        Log.i(getClass().getSimpleName(), "DEstination selection executed");
	}
	
	catch (SQLiteException e) {
		// Only logs, so callers cannot tell whether the temporary tables were filled.
		Log.e(getClass().getSimpleName(), "Failed in SQLite Queries");
	}
	
}
	
	/**
	 * Returns two header rows and then one row per matching train, with values stored under the
	 * keys "1" to "7". The temporary tables have to be filled on this same connection by
	 * createTempTimetableTable first.
	 */
	public ArrayList<HashMap<String, String>> getTimeTable()
	{
		
		String trainkey, sourcetime, destinationtime, startst, destst;
		int calt;
		ArrayList<HashMap<String, String>> timeTable = new ArrayList<HashMap<String, String>>();
		
		HashMap<String, String> map_h = new HashMap<String, String>();
		
		// The first header row carries the line code and the source and destination names as
		// typed. Keys 4 to 6 are left empty.
		map_h.put("1", Global.trainLine);
		map_h.put("2", Global.Sourcevaltxt);
		map_h.put("3", Global.Destinationvaltxt);
		map_h.put("4", "");
		map_h.put("5", "");
		map_h.put("6", "");				
		
        timeTable.add(map_h);   
         //variable itm key details according to xml
        map_h = new HashMap<String, String>();
		// The second header row holds the localized column titles for train, departure, arrival
		// and cars.
		map_h.put("1", myContext.getResources().getString(R.string.TLTrain));
		map_h.put("2", myContext.getResources().getString(R.string.TLDeparts));
		map_h.put("3", myContext.getResources().getString(R.string.TLArrives));
        map_h.put("4", "");
        map_h.put("5", myContext.getResources().getString(R.string.TLCars));
        map_h.put("6", "");

        timeTable.add(map_h);   
		
        Cursor mCursor;
        
        // Fails if sourcetimetable does not exist on this connection, for example after
        // deleteTempTimetableTableCloseDB or a failed createTempTimetableTable.
        mCursor = myDataBase.rawQuery("SELECT * FROM sourcetimetable ", null);        
	    if (mCursor != null)
	      {
	      if (mCursor.moveToFirst()) 
	        {
	        
	        // looping through all rows and adding to list
	    	  Log.i(getClass().getSimpleName(), "First Source record called");
	    	  do  {
	    		   trainkey = mCursor.getString(mCursor.getColumnIndex("trainkey"));
	    	       sourcetime = mCursor.getString(mCursor.getColumnIndex("time"));
	    	       calt= mCursor.getInt(mCursor.getColumnIndex("timemin"));
	    	       //Train Real Name    	
	    	       seltrain	= "SELECT * FROM " + DB_TABLE_TRAINS +" WHERE CAST (trainkey AS TEXT)"
				 	 				 	 	+ " = \"" + trainkey + "\" LIMIT 1";				 	 
				 // CAST to TEXT lets a numeric trainkey column match the quoted key text.
				 Cursor mCursor1 = myDataBase.rawQuery(seltrain, null);
				 // When no trains row exists, cars, speed, feature, ac and startdest keep the
				 // previous train's values.
				 if (mCursor1.moveToFirst())
				 	 {
						cars = mCursor1.getString(mCursor1.getColumnIndex("cars"));					 	 
						speed = mCursor1.getString(mCursor1.getColumnIndex("speed"));
						feature = mCursor1.getString(mCursor1.getColumnIndex("feature"));
						ac = mCursor1.getString(mCursor1.getColumnIndex("ac"));
						startst = mCursor1.getString(mCursor1.getColumnIndex("startst"));
						destst = mCursor1.getString(mCursor1.getColumnIndex("destst"));
						// Joined with a hyphen, for example "CST-KYN" from the startst and destst
						// codes.
						startdest = startst+"-"+destst;  
					 }
	    	       if (mCursor1 != null)
	    	         {mCursor1.close();}	    	       
	    	       destinationtimetablequery = "SELECT * FROM destinationtimetable "+
					 	 		 "WHERE trainkey = \"" + trainkey + "\"";
				 // Each destination row with this train key produces its own result row.
				 Cursor mCursor2 = myDataBase.rawQuery(destinationtimetablequery, null);				 
				 if (mCursor2 != null)
			      {
			      if (mCursor2.moveToFirst()) 
			       {				      
			        do  {
			        	trainkey = mCursor2.getString(mCursor2.getColumnIndex("trainkey"));
			        	calt = mCursor2.getInt(mCursor2.getColumnIndex("timemin"));
			        	// Read again from the source row on each pass because the previous pass
			        	// changed sourcetime in place by formatting it.
			        	sourcetime = mCursor.getString(mCursor.getColumnIndex("time"));
			        	destinationtime = mCursor2.getString(mCursor2.getColumnIndex("time"));
			        	if(!Global.timeformat.equals("24"))
			        	{
			        		// Converts both times to 12-hour form unless the setting is "24". See
			        		// time24to12 for how each hour maps.
			        		sourcetime = time24to12(sourcetime);
			        		destinationtime = time24to12(destinationtime);
			        	}
			        	if(Global.language.equals("hi") || Global.language.equals("mr"))
			        	{			 
			        		// Swaps each ASCII digit for its Devanagari digit. Text already
			        		// converted, such as cars on a second destination row, has no ASCII
			        		// digits left to change.
			        		sourcetime = sourcetime.replace('1','१');
			        		sourcetime = sourcetime.replace('2','२');
			        		sourcetime = sourcetime.replace('3','३');
			        		sourcetime = sourcetime.replace('4','४');
			        		sourcetime = sourcetime.replace('5','५');
			        		sourcetime = sourcetime.replace('6','६');
			        		sourcetime = sourcetime.replace('7','७');
			        		sourcetime = sourcetime.replace('8','८');
			        		sourcetime = sourcetime.replace('9','९');
			        		sourcetime = sourcetime.replace('0','०');
			        		destinationtime = destinationtime.replace('1','१');
			        		destinationtime = destinationtime.replace('2','२');
				        	destinationtime = destinationtime.replace('3','३');
				        	destinationtime = destinationtime.replace('4','४');
				        	destinationtime = destinationtime.replace('5','५');
				        	destinationtime = destinationtime.replace('6','६');
				        	destinationtime = destinationtime.replace('7','७');
				        	destinationtime = destinationtime.replace('8','८');
							destinationtime = destinationtime.replace('9','९');
							destinationtime = destinationtime.replace('0','०');
							// cars is a static field, so the converted text carries over to later
							// rows and later calls until the next trains lookup replaces it.
							cars = cars.replace('1','१');
							cars = cars.replace('2','२');
							cars = cars.replace('3','३');
							cars = cars.replace('4','४');
							cars = cars.replace('5','५');
							cars = cars.replace('6','६');
							cars = cars.replace('7','७');
							cars = cars.replace('8','८');
							cars = cars.replace('9','९');
							cars = cars.replace('0','०');
			        	}
			        	if(Global.language.equals("hi")){			        		
						 	 	if(speed.equals("Slow")){speed="धीमी";}
						 	 	// speed and ac are replaced before the filters below run, which is
						 	 	// why those filters also accept the localized words.
						 	 	if(speed.equals("Fast")){speed="\u0924\u0947\u095b";}
						 	 	if(ac.equals("AC")){ac="ए.सी.";}
						 	 }
		        	if(Global.language.equals("mr")){
						 	 	if(speed.equals("Slow")){speed="धीमी";}
						 	 	if(speed.equals("Fast")){speed="जलद";}
						 	 	if(ac.equals("AC")){ac="ए.सी.";}
						 	 }

			        	// Each row holds the train key, the two times, speed, cars, the
			        	// end-station pair and the AC marker under the keys "1" to "7".
			        	map_h = new HashMap<String, String>();
						map_h.put("1", trainkey);
						map_h.put("2", sourcetime);
						map_h.put("3", destinationtime);			        	
						map_h.put("4", speed);
						map_h.put("5", cars);						
						map_h.put("6", startdest);
						map_h.put("7", ac);						
						//Skip trains not running on Sunday/Saturday and apply AC / Fast filters
						if((!Global.dayofweek.equals("sund") || !(feature.equals("X") || feature.equals("Y") || feature.equals("W")))
								&& (!Global.dayofweek.equals("sat") || !feature.equals("W"))
								&& (!Global.ac_Trains_checkbox.equals("Yes") || ac.equals("AC") || ac.equals("ए.सी."))){
							// This is reached only after the day and AC tests above. On "sund"
							// rows with feature X, Y or W are dropped, and on "sat" only W. With
							// the AC filter on, only "AC" or its localized form passes. Saturday
							// with feature X is kept. The Fast filter then accepts English Fast or
							// either localized word.
							if(Global.Fast_Trains_checkbox.equals("Yes")){						
						 	 	if(speed.equals("Fast") || speed.equals("\u0924\u0947\u095b") || speed.equals("जलद")){timeTable.add(map_h);}
							}
							else{timeTable.add(map_h);}
						}
			        } while (mCursor2.moveToNext());
			      }
			      // The cursor for this source row is closed before the next one is read.
			      if (mCursor2 != null)
			         {mCursor2.close();}
			      }
		 } while (mCursor.moveToNext());	       
	        }
	        else Log.i(getClass().getSimpleName(), "No First Source record");
	        if (mCursor != null) 
	         {mCursor.close();}
	      }
	    
	  // When no source rows exist, the list still holds the two header rows.
	  return timeTable;
	}
	
	/**
	 * Uses DB_TABLE_STATIONS and DB_TABLE_TIMETABLE as left by the last search, together with the
	 * codes in Global.startstat, Global.deststat and Global.trainkeydd.
	 */
	public  ArrayList<HashMap<String, String>> getTrainDetails()
	{
			
		String sttime, sqlite, stnm, latt, longi;
		ArrayList<HashMap<String, String>> trainDetails = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> map_h;
		
		Cursor mCursor;
		

		// SQLite matches column names without regard to case, so CODE finds the code column.
		sqlite = "SELECT * FROM " + DB_TABLE_STATIONS + " WHERE " +
		"CODE = " + "\"" + Global.startstat + "\"";
		mCursor = myDataBase.rawQuery(sqlite, null);
		if (mCursor != null)
	      {
		        if (mCursor.moveToFirst()) 
		        	{
		        		// The English name is read first and replaced by the local-language name
		        		// when the language is Hindi or Marathi.
		        		stname = mCursor.getString(mCursor.getColumnIndex("name"));
		        		if(Global.language.equals("hi"))
		        		{stname = mCursor.getString(mCursor.getColumnIndex("namehi"));}
		        		if(Global.language.equals("mr"))
		        		{stname = mCursor.getString(mCursor.getColumnIndex("namemr"));}		        		
		        	}
	            // Closed whether or not a row matched. An unmatched code leaves stname as it was.
	            mCursor.close();
	      }
		
		sqlite = "SELECT * FROM " + DB_TABLE_STATIONS + " WHERE " +
		"CODE = " + "\"" + Global.deststat + "\"";
		mCursor = myDataBase.rawQuery(sqlite, null);
		if (mCursor != null)
	      {
		        if (mCursor.moveToFirst()) 
		        {
		        	dename = mCursor.getString(mCursor.getColumnIndex("name"));
		        	if(Global.language.equals("hi"))
		        	{dename = mCursor.getString(mCursor.getColumnIndex("namehi"));}
		        	if(Global.language.equals("mr"))
		        	{dename = mCursor.getString(mCursor.getColumnIndex("namemr"));}	
		        }
	            mCursor.close();
	      }
		
		// Builds the header text from the two end-station names and Global.detmes.
		Global.textctrip=(stname+" -> "+dename+" "+Global.detmes);
	    //End of Train Name lookup

	//Main Search for Train Stops
		sqlite = "SELECT "+DB_TABLE_TIMETABLE+".time, "+DB_TABLE_STATIONS+".name, "+DB_TABLE_STATIONS+".namehi, "
				+DB_TABLE_STATIONS+".namemr, "+DB_TABLE_STATIONS+".latitude, "+DB_TABLE_STATIONS+".longitude"
				+ " FROM  "+DB_TABLE_TIMETABLE+", "+DB_TABLE_STATIONS+" WHERE "
				+DB_TABLE_TIMETABLE+".trainkey = \"" + Global.trainkeydd + "\" AND "+DB_TABLE_TIMETABLE+".stkey = "
						+DB_TABLE_STATIONS+".code";	 
		
		 // The implicit join gives one row per stop of the train. With no ORDER BY, stops come in
		 // the order SQLite returns them.
		 mCursor = myDataBase.rawQuery(sqlite, null);        
		
		    if (mCursor != null)
		      {
		      if (mCursor.moveToFirst()) 
		        {
		    	  do  {
		    		   // Each stop's time and localized name are read, then formatted like the
		    		   // times in getTimeTable.
		    		   sttime = mCursor.getString(mCursor.getColumnIndex("time"));
		    	       stnm = mCursor.getString(mCursor.getColumnIndex("name"));
		    	       if(Global.language.equals("hi"))
		        		{stnm = mCursor.getString(mCursor.getColumnIndex("namehi"));}
		    	       if(Global.language.equals("mr"))
		        		{stnm = mCursor.getString(mCursor.getColumnIndex("namemr"));}
		 			 
		    	       // Coordinates are kept as strings for the map keys "3" and "4".
		    	       latt = mCursor.getString(mCursor.getColumnIndex("latitude"));
		    	       longi = mCursor.getString(mCursor.getColumnIndex("longitude"));	    	       

		    	map_h = new HashMap<String, String>();
		    	
		    	// Converted to 12-hour form before the digits are swapped, so time24to12 still
		    	// sees ASCII digits.
		    	if(!Global.timeformat.equals("24"))
		    	{
		    		sttime = time24to12(sttime);
		    	}
		    	
				if(Global.language.equals("hi") || Global.language.equals("mr"))
		    	{			 
		    		sttime = sttime.replace('1','१');
		    		sttime = sttime.replace('2','२');
		    		sttime = sttime.replace('3','३');
			 	 	sttime = sttime.replace('4','४');
			 	 	sttime = sttime.replace('5','५');
			 	 	sttime = sttime.replace('6','६');
					sttime = sttime.replace('7','७');
					sttime = sttime.replace('8','८');
					sttime = sttime.replace('9','९');
					sttime = sttime.replace('0','०');
		    	}
		    	
		       map_h.put("1", sttime);
			   map_h.put("2", stnm);
			   map_h.put("3", latt);
		       map_h.put("4", longi);
               // Each stop becomes a map with key 1 the time, 2 the name, 3 the latitude and 4 the
               // longitude.
               trainDetails.add(map_h);                        
		  	    } while (mCursor.moveToNext());
		       }
		       if (mCursor != null) 
		          {mCursor.close();}
		       }
		    
		    // An unknown train key gives an empty list.
		    return trainDetails;
	} 

	public void searchStationNearby(){
	
	Cursor mCursor;

	// The columns have no types, so diffsum keeps the double bound below. The table lives on this
	// connection until it is closed.
	myDataBase.execSQL("CREATE TEMPORARY TABLE nearstation (" +
			"name," +
			"diffsum" +
	")");
	
	// Reads the stations table last chosen by another method, limited to live stations.
	String sqlite = "SELECT * FROM " + DB_TABLE_STATIONS +" WHERE live = 'Y'" ;

	mCursor = myDataBase.rawQuery(sqlite, null);        	

    if (mCursor != null)
      {
      if (mCursor.moveToFirst()) 
        {
    	  do  {
    		  String nearstationname = mCursor.getString(mCursor.getColumnIndex("name"));
    		  if(Global.language.equals("hi")){
  		   			nearstationname=mCursor.getString(mCursor.getColumnIndex("namehi"));}
    		  if(Global.language.equals("mr")){
    			nearstationname=mCursor.getString(mCursor.getColumnIndex("namemr"));}
    		  // getDouble turns the stored latitude and longitude into numbers for the sum below.
    		  double stnlat = mCursor.getDouble(mCursor.getColumnIndex("latitude"));
    		  double stnlon = mCursor.getDouble(mCursor.getColumnIndex("longitude"));
    	  	  // Adds the absolute latitude and longitude differences in degrees. A station at
    	  	  // 19.07, 72.88 seen from 19.00, 72.80 scores 0.07 + 0.08 = 0.15, and the lowest
    	  	  // score counts as nearest.
    	  	  double diffsum = Math.abs(stnlat-Global.lastKnownLat) + Math.abs(stnlon - Global.lastKnownLon) ;
    	  	  //Executes each time a new station is found
    		  //ADD THIS STN DETAILS INTO A DB TABLE
    			myDataBase.execSQL("INSERT into nearstation(name,diffsum) VALUES(?,?)", new Object[] {String.valueOf(nearstationname), diffsum});
        	    } while (mCursor.moveToNext());
       } 
       if (mCursor != null) 
          {mCursor.close();}
       }
    // Sorting by diffsum puts the closest station first. With equal scores, the row SQLite returns
    // first wins.
    Cursor myCursor=myDataBase.rawQuery("SELECT * FROM nearstation ORDER by diffsum", null);
    // With no rows, Global.nearbystation keeps its previous value.
    if(myCursor.moveToFirst()){
	  Global.nearbystation=myCursor.getString(myCursor.getColumnIndex("name"));
    }
	   if (myCursor != null) 
	  {myCursor.close();}	
		    //END OF DISTANCE CALCULATIONS
}
	
	public ArrayList<HashMap<String, String>> getRouteDetails()
	{
		// Picks the stations table from the line exactly as getAllStations does.
		if(Global.trainLine.equals("CR"))
			{DB_TABLE_STATIONS=DB_TABLE_CRSTATIONS;}
		if(Global.trainLine.equals("WR"))
			{DB_TABLE_STATIONS=DB_TABLE_WRSTATIONS;}
		if(Global.trainLine.equals("HR"))
			{DB_TABLE_STATIONS=DB_TABLE_HRSTATIONS;}
		if(Global.trainLine.equals("TH"))
			{DB_TABLE_STATIONS=DB_TABLE_THSTATIONS;}
		if(Global.trainLine.equals("NU"))
			{DB_TABLE_STATIONS=DB_TABLE_NUSTATIONS;}
		if(Global.trainLine.equals("VP"))
			{DB_TABLE_STATIONS=DB_TABLE_VPSTATIONS;}
		
		ArrayList<HashMap<String, String>> routeDetails = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> map_h = new HashMap<String, String>();
		// Global.route is inserted as a column name. Stations with a non-empty value in that
		// column are listed, ordered by its integer value, so "10" comes after "9".
		String sqlite = "SELECT "+Global.route+",name,namehi,namemr,latitude,longitude from "+DB_TABLE_STATIONS+" WHERE "+Global.route
				+" <> '' ORDER BY CAST("+Global.route+" AS INTEGER)";
		Cursor mCursor;
		String stnm, routest, latt, longi;
		// The header row carries the line code and "Route: " plus Global.routename.
		map_h.put("1", Global.trainLine);
		map_h.put("2", "Route: "+Global.routename);
		          map_h.put("3", "");
		          map_h.put("4", "");
		 
		          routeDetails.add(map_h);
              
		          mCursor = myDataBase.rawQuery(sqlite, null);
		   
		          if (mCursor != null)
		            {
		            if (mCursor.moveToFirst()) 
		              {
		              do
		                { 
		            	  // Key 1 holds the station's value in the route column, and the keys
		            	  // after it hold the localized name and the coordinates.
		            	  routest = mCursor.getString(mCursor.getColumnIndex(Global.route));
		                  stnm = mCursor.getString(mCursor.getColumnIndex("name"));
		                  if(Global.language.equals("hi")){
		 			       stnm = mCursor.getString(mCursor.getColumnIndex("namehi"));}
			 		   if(Global.language.equals("mr")){
			 			       stnm = mCursor.getString(mCursor.getColumnIndex("namemr"));}
		                  latt = mCursor.getString(mCursor.getColumnIndex("latitude"));
			        	  longi = mCursor.getString(mCursor.getColumnIndex("longitude"));	    	       

		                map_h = new HashMap<String, String>();
		          
		                map_h.put("1", routest);
		                map_h.put("2", stnm);
		                map_h.put("3", latt);
		                map_h.put("4", longi);
		 
		                routeDetails.add(map_h);                        

		                } while (mCursor.moveToNext());
		              }
		            if (mCursor != null) 
		              {mCursor.close();}
		            }
		          // The header row is included even when the route matches no station.
		          return routeDetails;		        
	}	
	
	public void saveUserStations()
	{
		// Each line and language saves under its own pair of ids: the tens digit gives the line (1
		// to 6) and the units give English 0/1, Hindi 2/3 and Marathi 4/5. WR in Marathi uses 24
		// and 25. An unknown line leaves both at 0, so the destination replaces the source row.
		int fsa=0, fda=0;
		if(Global.trainLine.equals("CR"))
		{	
			fsa=10;fda=11;
			if(Global.language.equals("hi"))
			{fsa=12;fda=13;}
			if(Global.language.equals("mr"))
			{fsa=14;fda=15;}
		}
		
		if(Global.trainLine.equals("WR"))
		{	
			fsa=20;fda=21;
			if(Global.language.equals("hi"))
			{fsa=22;fda=23;}
			if(Global.language.equals("mr"))
			{fsa=24;fda=25;}
		}
		if(Global.trainLine.equals("HR"))
		{	
			fsa=30;fda=31;
			if(Global.language.equals("hi"))
			{fsa=32;fda=33;}
			if(Global.language.equals("mr"))
			{fsa=34;fda=35;}
		}
		if(Global.trainLine.equals("TH"))
		{	
			fsa=40;fda=41;
			if(Global.language.equals("hi"))
			{fsa=42;fda=43;}
			if(Global.language.equals("mr"))
			{fsa=44;fda=45;}
		}
		if(Global.trainLine.equals("NU"))
		{	
			fsa=50;fda=51;
			if(Global.language.equals("hi"))
			{fsa=52;fda=53;}
			if(Global.language.equals("mr"))
			{fsa=54;fda=55;}
		}
		if(Global.trainLine.equals("VP"))
		{	
			fsa=60;fda=61;
			if(Global.language.equals("hi"))
			{fsa=62;fda=63;}
			if(Global.language.equals("mr"))
			{fsa=64;fda=65;}
		}
	    //Saving Source and Destination
		myDataBase.execSQL("CREATE TABLE IF NOT EXISTS userparams (_id INTEGER PRIMARY KEY, value)");
		// _id is the primary key, so INSERT OR REPLACE overwrites the earlier choice for the same
		// line and language.
		myDataBase.execSQL ("INSERT OR REPLACE INTO userparams VALUES (" +fsa +",?)", new Object[] {String.valueOf(Global.Sourcevaltxt)});
		myDataBase.execSQL ("INSERT OR REPLACE INTO userparams VALUES (" +fda +",?)", new Object[] {String.valueOf(Global.Destinationvaltxt)});
	}

	public void getUserStations()
	{
		// Sets defaults for the line and language first. A saved row, if present, replaces them
		// below, and the ids follow the same scheme as saveUserStations.
		int fsa=0, fda=0;
		if(Global.trainLine.equals("CR"))
		{	
			fsa=10;fda=11;
			Global.Sourcevaltxt="Mumbai CST";
			Global.Destinationvaltxt="Kalyan";
			if(Global.language.equals("hi"))
			{fsa=12;fda=13;Global.Sourcevaltxt="मुम्बई सी एस टी";Global.Destinationvaltxt="कल्याण";}
			if(Global.language.equals("mr"))
			{fsa=14;fda=15;Global.Sourcevaltxt="मुंबई सी एस टी";Global.Destinationvaltxt="कल्याण";}
		}
		
		if(Global.trainLine.equals("WR"))
		{	
			fsa=20;fda=21;
			Global.Sourcevaltxt="Andheri";
			Global.Destinationvaltxt="Dadar";
			if(Global.language.equals("hi"))
			{fsa=22;fda=23;Global.Sourcevaltxt="अंधेरी";Global.Destinationvaltxt="दादर";}
			if(Global.language.equals("mr"))
			{fsa=24;fda=25;Global.Sourcevaltxt="अंधेरी";Global.Destinationvaltxt="दादर";}
		}		
		if(Global.trainLine.equals("HR"))
		{	
			fsa=30;fda=31;
			Global.Sourcevaltxt="Wadala Road";
			Global.Destinationvaltxt="Vashi";
			if(Global.language.equals("hi"))
			{fsa=32;fda=33;Global.Sourcevaltxt="वडाला रोड";Global.Destinationvaltxt="वाशी";}
			if(Global.language.equals("mr"))
			{fsa=34;fda=35;Global.Sourcevaltxt="वडाळा रोड";Global.Destinationvaltxt="वाशी";}
		}
		if(Global.trainLine.equals("TH"))
		{	
			fsa=40;fda=41;
			Global.Sourcevaltxt="Thane";
			Global.Destinationvaltxt="Vashi";
			if(Global.language.equals("hi"))
			{fsa=42;fda=43;Global.Sourcevaltxt="ठाणे";Global.Destinationvaltxt="वाशी";}
			if(Global.language.equals("mr"))
			{fsa=44;fda=45;Global.Sourcevaltxt="ठाणे";Global.Destinationvaltxt="वाशी";}
		}
		if(Global.trainLine.equals("NU"))
		{	
			fsa=50;fda=51;
			Global.Sourcevaltxt="Nerul";
			Global.Destinationvaltxt="Kharkopar";
			if(Global.language.equals("hi"))
			{fsa=52;fda=53;Global.Sourcevaltxt="नेरुल";Global.Destinationvaltxt="खारकोपर";}
			if(Global.language.equals("mr"))
			{fsa=54;fda=55;Global.Sourcevaltxt="नेरुळ";Global.Destinationvaltxt="खारकोपर";}
		}
		if(Global.trainLine.equals("VP"))
		{	
			fsa=60;fda=61;
			Global.Sourcevaltxt="Vasai Road";
			Global.Destinationvaltxt="Panvel";
			if(Global.language.equals("hi"))
			{fsa=62;fda=63;Global.Sourcevaltxt="वसई रोड";Global.Destinationvaltxt="पनवेल";}
			if(Global.language.equals("mr"))
			{fsa=64;fda=65;Global.Sourcevaltxt="वसई रोड";Global.Destinationvaltxt="पनवेल";}
		}
		
	    //Loading saved Source and Destination
		myDataBase.execSQL("CREATE TABLE IF NOT EXISTS userparams (_id INTEGER PRIMARY KEY, value)");
		// The ids are plain integers, so they are put straight into the query text.
		Cursor mCursor = myDataBase.rawQuery("SELECT value FROM userparams WHERE _id = "+fsa , null);
		if (mCursor != null)
	      {
	        // If no row is saved, the default name set above stays in Global.
	        if (mCursor.moveToFirst()) 
	         {Global.Sourcevaltxt = mCursor.getString(mCursor.getColumnIndex("value"));}
	        mCursor.close();
	      }	
		mCursor = myDataBase.rawQuery("SELECT value FROM userparams WHERE _id = "+fda , null);
		if (mCursor != null)
	      {
	        if (mCursor.moveToFirst()) 
	         {Global.Destinationvaltxt = mCursor.getString(mCursor.getColumnIndex("value"));}
	        mCursor.close();
	      }
	}

	public void saveUserSettings()
	{	
		// Creates userparams if the asset does not have it, so the inserts below have a table.
		myDataBase.execSQL("CREATE TABLE IF NOT EXISTS userparams (_id INTEGER PRIMARY KEY, value)");
		 //User Param Saves start here
        //70 Series - Settings Tab
        myDataBase.execSQL ("INSERT OR REPLACE INTO userparams VALUES (70,'"+Global.toggleVibration+"')");
        // Ids 70 to 77 hold the settings. Each value is stored as its string form, so tooltip 3
        // becomes '3'.
        myDataBase.execSQL ("INSERT OR REPLACE INTO userparams VALUES (71,'"+Global.toggleToast+"')");
        myDataBase.execSQL ("INSERT OR REPLACE INTO userparams VALUES (72,'"+Global.toggleSaveSel+"')");
        myDataBase.execSQL ("INSERT OR REPLACE INTO userparams VALUES (73,'"+Global.tooltip+"')");
        myDataBase.execSQL("INSERT OR REPLACE INTO userparams VALUES (74,'"+Global.langset+"')");
		myDataBase.execSQL("INSERT OR REPLACE INTO userparams VALUES (75,'"+Global.stnsort+"')");
		myDataBase.execSQL("INSERT OR REPLACE INTO userparams VALUES (76,'"+Global.timeformatset+"')");
		myDataBase.execSQL("INSERT OR REPLACE INTO userparams VALUES (77,'"+Global.toggleSaveLine+"')");
	}
	
	public void getUserSettings()
	{	
		myDataBase.execSQL("CREATE TABLE IF NOT EXISTS userparams (_id INTEGER PRIMARY KEY, value)");
		// Scans every row and acts only on ids 70 to 77. Station rows such as 10 or 65 are
		// skipped.
		Cursor mCursor = myDataBase.rawQuery("SELECT * FROM userparams", null);
		if (mCursor != null)
	      {
	        if (mCursor.moveToFirst()) 
	        {
	          // looping through all rows and set values
	          do  
	          {
	            if (mCursor.getInt(mCursor.getColumnIndex("_id")) == 70) 
	               {Global.toggleVibration=mCursor.getString(mCursor.getColumnIndex("value"));}
	            if (mCursor.getInt(mCursor.getColumnIndex("_id")) == 71) 
	            	{Global.toggleToast=mCursor.getString(mCursor.getColumnIndex("value"));}
	            if (mCursor.getInt(mCursor.getColumnIndex("_id")) == 72) 
	            	{Global.toggleSaveSel=mCursor.getString(mCursor.getColumnIndex("value"));}
	            if (mCursor.getInt(mCursor.getColumnIndex("_id")) == 73) 
	            	{String tt=mCursor.getString(mCursor.getColumnIndex("value"));
	            	// Empty or null values keep the current tooltip. Text that is not a number
	            	// makes parseInt throw NumberFormatException.
	            	if(tt!=null && !tt.equals(""))
	            	{
	            		Global.tooltip=Integer.parseInt(tt); 
	            	}
	            	}
	            if (mCursor.getInt(mCursor.getColumnIndex("_id")) == 74) 
	               {Global.langset=mCursor.getString(mCursor.getColumnIndex("value"));}
	            if (mCursor.getInt(mCursor.getColumnIndex("_id")) == 75) 
       			{Global.stnsort=mCursor.getString(mCursor.getColumnIndex("value"));}
       			if (mCursor.getInt(mCursor.getColumnIndex("_id")) == 76) 
       			{Global.timeformatset=mCursor.getString(mCursor.getColumnIndex("value"));}
       			if (mCursor.getInt(mCursor.getColumnIndex("_id")) == 77) 
       			{Global.toggleSaveLine=mCursor.getString(mCursor.getColumnIndex("value"));}
	            
	          } while (mCursor.moveToNext());}  
	          // Closed after the scan, including when the table is empty.
	          mCursor.close();
		}
	}
		
	public void deleteTempTimetableTableCloseDB()
	{
		// Closing this connection also drops its temporary tables, sourcetimetable,
		// destinationtimetable and nearstation. myDataBase is not set to null, so openDataBase has
		// to run again before further queries.
		if (myDataBase!=null)
			myDataBase.close();
	}			
		
	private String time24to12(String time) {
		String newTime = time;
		// Text shorter than four characters, or without a colon, is returned unchanged.
		if (time.length() >= 4) {
			if (time.contains(":")) {
				String[] daytimepart = time.split(":");
				String checktstring = daytimepart[0];
				// The hour must be numeric, or parseInt throws NumberFormatException.
				int checktint = Integer.parseInt(checktstring);
				String amorpm = "pm";
				// Hours from 12 to 23 become pm with 12 subtracted and padded to two digits:
				// "13:45" gives "01:45pm".
				if (checktint >= 12) {
					checktint = checktint - 12;
					if (checktint < 10) {
						checktstring = "0" + Integer.toString(checktint);
					} else {
						checktstring = Integer.toString(checktint);
					}
				} else {
					// Hours below 12 keep their original text, so "09:30" gives "09:30am".
					amorpm = "am";
				}
				// Hour 0 shows as 12 in both halves: "00:10" gives "12:10am" and "12:05" gives
				// "12:05pm".
				if (checktint == 0) {
					checktstring = "12";
				}
				// Only the first part after the colon is kept, so "10:30:15" gives "10:30am".
				newTime = checktstring + ":" + daytimepart[1] + amorpm;
			}
		}
		return newTime;
	}
		
	}
