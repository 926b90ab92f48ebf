/*
 * Keeps a registry of churches in `evidenţă_biserici`.`biserici` and, for each church, a MySQL
 * database named after it that holds that church's own tables. Each public method rebuilds the
 * credential file path from CalePartitie.Partitia1 and the OS user name, reads two encrypted
 * lines, decrypts them with SimpleStringCipher and opens its own connection to localhost. The two
 * insert methods create the church database, call Insereaza_Date to build and seed its tables,
 * then add the registry row; Insereaza_Date relies on the stmt field its caller already opened.
 * Modificare_biserica edits registry fields and can rename a church's database, while
 * Sterge_biserica removes both and recomputes a stored selection index.
 */
package pachet;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Connections, statements and credentials live in public fields that each method overwrites on
 * every call, so the values left in them after a call are those of that call only.
 */
public class Biserica_test {
    /**
     * con is opened on the registry database by both insert methods, and the statement created on
     * it is what Insereaza_Date uses for its seed rows; con1 is Insereaza_Date's server-level
     * connection and con2 belongs to Sterge_biserica.
     */
    public Connection con, con1, con2;
    /**
     * user1 and pass1 hold the two encrypted lines of the credential file, decrypt1 and decrypt2
     * their decrypted forms passed to DriverManager as user and password; computername is the OS
     * user name that forms part of the file path.
     */
    public String decrypt1, decrypt2, user1, pass1, computername;
    /**
     * The field rs is only ever set to null; every query result is kept in a local variable of the
     * same name that shadows it.
     */
    public ResultSet rs;
    /**
     * stmt is created on con and shared with Insereaza_Date; stmt1, stmt2, stmt3, stmt6 and stmt7
     * are each created on the connection of the one method that uses them.
     */
    public Statement stmt, stmt1, stmt2, stmt3, stmt4, stmt6, stmt7;
    /**
     * Each public method creates its own CalePartitie into one of these fields and calls
     * Partitia() on it before reading Partitia1.
     */
    public CalePartitie partitia, partitia1, partitia2, partitia3, partitia4;

    /**
     * Sets up the church named test as a complete entry: its own database, its tables and a
     * registry row with index 1 and empty address, optional and cult. Every failure is printed to
     * standard error and the method returns normally, so the caller gets no signal of success or
     * failure.
     */
    public void Inserare_biserica(String test) {

        partitia = new CalePartitie();
        // Partitia() runs before Partitia1 is read below, because the credential path starts with
        // that field.
        partitia.Partitia();
        try {
            computername = System.getProperty("user.name");
            // The path is Partitia1 + "/Users/" + user name + "/.Evidenta_biserici/mysql_user";
            // its first line is read as the encrypted user name and its second as the encrypted
            // password.
            BufferedReader in = new BufferedReader (new FileReader(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/mysql_user"));
            // An IOException from opening or reading the file is ignored, leaving user1 and pass1
            // at whatever an earlier call stored (null on a fresh instance), and the database
            // block below still runs.
            user1 = in.readLine().toString();
            pass1 = in.readLine().toString();

        } catch (IOException e) {
        }

        try {
            // Decryption sits inside the second try, so any exception SimpleStringCipher throws is
            // caught by the generic handler at the end rather than leaving the method.
            decrypt1 = SimpleStringCipher.decrypt(user1);
            decrypt2 = SimpleStringCipher.decrypt(pass1);

            // Loads the MySQL Connector/J driver class by name so DriverManager can serve the
            // jdbc:mysql URL.
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            // The registry database is the default catalog here, and characterEncoding=UTF-8 is
            // set because names, table names and seed values contain Romanian diacritics.
            con = DriverManager.getConnection("jdbc:mysql://localhost/evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            // The isClosed check only clears the rs field; nothing later depends on it.
            if (!con.isClosed()) {
                rs = null;
            }

            stmt = con.createStatement();
            ResultSet rs = null;

            // Only the number of rows matters, so a single column is selected.
            rs = stmt.executeQuery("SELECT `denumire` FROM `biserici`");

            // Moving to the last row makes getRow return that row's 1-based position, which equals
            // the number of rows; with no rows last() finds nothing and getRow returns 0. Example:
            // three registered churches give rowCount 3, so nothing is created.
            rs.last();
            int rowCount = rs.getRow();
            System.out.println(rowCount);

            // The first church is only created when the list is still empty
            if (rowCount == 0) {
                // The database has to exist before Insereaza_Date runs, because that method makes
                // it the default catalog of its own connection. quoteIdentifier wraps the name in
                // backticks, so a name with spaces or diacritics such as "Biserica Emanuel" still
                // forms a valid database name.
                stmt.executeUpdate("CREATE DATABASE IF NOT EXISTS " + quoteIdentifier(test) + " DEFAULT CHARACTER SET utf8 COLLATE utf8_romanian_ci");
                // Insereaza_Date writes its seed rows through the stmt created above on con, so
                // this call has to come after stmt is assigned.
                Insereaza_Date(test);
                // The registry row is written last, after the database and its tables exist; index
                // is fixed at 1 because the registry was just found empty, the name is bound as a
                // parameter, and address, optional and cult start empty.
                PreparedStatement insert = con.prepareStatement("INSERT INTO `evidenţă_biserici`.`biserici` (`index` , `denumire`, `adresa`, `optional`, `cultul`) VALUES ('1', ?, '', '', '')");
                insert.setString(1, test);
                insert.executeUpdate();
            }
            con.close();
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
    }

    /**
     * Adds a further church with its address, optional text and cult; unlike Inserare_biserica it
     * does not look at how many churches are already registered before creating anything.
     */
    public void Inserare_biserica2(String biserica, String adresa, String optional, String cult) {

        partitia1 = new CalePartitie();
        // partitia1 is set only by this method; Partitia() has to run before Partitia1 is read.
        partitia1.Partitia();
        try {
            computername = System.getProperty("user.name");
            // The credential file is read afresh on every call; nothing is cached between calls.
            BufferedReader in = new BufferedReader (new FileReader(partitia1.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/mysql_user"));
            user1 = in.readLine().toString();
            pass1 = in.readLine().toString();

        } catch (IOException e) {
        }

        try {
            decrypt1 = SimpleStringCipher.decrypt(user1);
            decrypt2 = SimpleStringCipher.decrypt(pass1);

            Class.forName("com.mysql.jdbc.Driver").newInstance();
            // Same registry connection as the first insert method; the stmt created on it below is
            // the one Insereaza_Date will use.
            con = DriverManager.getConnection("jdbc:mysql://localhost/evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            if (!con.isClosed()) {
                rs = null;
            }

            stmt = con.createStatement();
            ResultSet rs = null;

            // The count is fetched and printed for tracing only; no branch in this method depends
            // on it.
            rs = stmt.executeQuery("SELECT `denumire` FROM `biserici`");

            rs.last();
            int rowCount = rs.getRow();
            System.out.println(rowCount);

            // With IF NOT EXISTS an existing database of the same name is reused. Insereaza_Date
            // then meets rows it has already seeded: the explicit index 1 in Selectii causes a
            // duplicate-key error, which Insereaza_Date prints itself, and this method still goes
            // on to insert the registry row.
            stmt.executeUpdate("CREATE DATABASE IF NOT EXISTS " + quoteIdentifier(biserica) + " DEFAULT CHARACTER SET utf8 COLLATE utf8_romanian_ci");
            Insereaza_Date(biserica);
            // index is left out of the column list, so the registry table assigns it, unlike the
            // fixed 1 used for the first church.
            PreparedStatement insert = con.prepareStatement("INSERT INTO `evidenţă_biserici`.`biserici` (`denumire`, `adresa`, `optional`, `cultul`) VALUES (?, ?, ?, ?)");
            insert.setString(1, biserica);
            insert.setString(2, adresa);
            // When the optional text equals the church name it is stored as an empty string:
            // biserica "Emanuel" with optional "Emanuel" stores '', while optional "filiala"
            // stores 'filiala'. optional must not be null, since equals is called on it.
            if (optional.equals(biserica)) {
                insert.setString(3, "");
            } else {
                insert.setString(3, optional);
            }
            insert.setString(4, cult);
            // The registry row is inserted even if Insereaza_Date failed, because that method
            // handles its own exceptions and returns normally.
            insert.executeUpdate();
            con.close();
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
    }

    /**
     * Builds eleven tables in the database named date and fills six of them (Selectii,
     * Proprietati_biserici, Tabel_Ocupatii, Tabel_Slujitori, Tabel_Grupuri, Proprietati_Persoane)
     * with fixed rows. Preconditions: database date already exists, and the stmt field is an open
     * statement on the same server.
     */
    public void Insereaza_Date(String date) {

        partitia2 = new CalePartitie();
        partitia2.Partitia();
        try {
            computername = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia2.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/mysql_user"));
            user1 = in.readLine().toString();
            pass1 = in.readLine().toString();

        } catch (IOException e) {
        }

        try {
            decrypt1 = SimpleStringCipher.decrypt(user1);
            decrypt2 = SimpleStringCipher.decrypt(pass1);

            Class.forName("com.mysql.jdbc.Driver").newInstance();
            // The URL names no database; setCatalog then selects date, so each unqualified CREATE
            // TABLE below lands in the church database rather than in the registry.
            con1 = DriverManager.getConnection("jdbc:mysql://localhost/?characterEncoding=UTF-8", decrypt1, decrypt2);
            con1.setCatalog(date);
            // stmt1 is created only when the connection reports itself open; the CREATE TABLE
            // calls that follow assume it was.
            if (!con1.isClosed()) {
                stmt1 = con1.createStatement();
            }
            ResultSet rs = null;

            // Tables are created through stmt1; the default rows go through the caller's stmt
            stmt1.executeUpdate("CREATE TABLE IF NOT EXISTS `Biserica` ("
                    + "`index` mediumint(40) NOT NULL AUTO_INCREMENT,"
                    + "`Adresa` mediumtext COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Filiala` tinyint(4) NOT NULL,"
                    + "`index_Proprietăţi` int(5) NOT NULL,"
                    + "PRIMARY KEY (`index`)"
                    + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");

            // Every table uses MyISAM with utf8 and utf8_romanian_ci, so text comparison and
            // sorting follow Romanian collation rules.
            stmt1.executeUpdate("CREATE TABLE IF NOT EXISTS `Selectii` ("
                    + "`index` mediumint(40) NOT NULL AUTO_INCREMENT,"
                    + "`Numele` varchar(100) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Prenumele` varchar(100) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Sexul` tinyint(4) NOT NULL,"
                    + "`Vârsta` int(10) NOT NULL,"
                    + "`index soţ/soţie` mediumint(50) NOT NULL,"
                    + "PRIMARY KEY (`index`)"
                    + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");
            // The seed row carries explicit index 1. The table is created with IF NOT EXISTS but
            // the insert has no such guard, so on a database that already holds this row a
            // duplicate-key error is thrown here; since one try covers the whole method, none of
            // the tables after this point are created by that call. The database is named
            // explicitly because stmt's own default catalog is the registry.
            stmt.executeUpdate("INSERT INTO " + quoteIdentifier(date) + ".`Selectii` ("
                    + "`index` , `Numele`, `Prenumele`, `Sexul`, `Vârsta`, `index soţ/soţie`) "
                    + "VALUES ('1' , '', '', '3', '0', '0')");

            // Numărul is a varchar, so the counts seeded below are stored as the text '0', not as
            // numbers.
            stmt1.executeUpdate("CREATE TABLE IF NOT EXISTS `Proprietati_biserici` ("
                    + "`index` int(5) NOT NULL AUTO_INCREMENT,"
                    + "`Proprietăţi` varchar(60) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Numărul` varchar(8) COLLATE utf8_romanian_ci NOT NULL,"
                    + "PRIMARY KEY (`index`)"
                    + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");
            // Five property rows with explicit indexes 1 to 5, each count '0'.
            stmt.executeUpdate("INSERT INTO " + quoteIdentifier(date) + ".`Proprietati_biserici` ("
                    + "`index` , `Proprietăţi`, `Numărul`) VALUES ('1' , 'Cuţite', '0'), ('2' , 'Farfurii', '0'),"
                    + "('3' , 'Linguri', '0'), ('4' , 'Pahare', '0'), ('5' , 'Scaune', '0')");

            stmt1.executeUpdate("CREATE TABLE IF NOT EXISTS `Tabel_Ocupatii` ("
                    + "`index` int(5) NOT NULL AUTO_INCREMENT,"
                    + "`Ocupaţii` varchar(60) COLLATE utf8_romanian_ci NOT NULL,"
                    + "PRIMARY KEY (`index`)"
                    + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");
            // Twenty-eight occupation rows; the explicit indexes fix their numbering from 1 to 28
            // whatever the table's auto-increment counter holds.
            stmt.executeUpdate("INSERT INTO " + quoteIdentifier(date) + ".`Tabel_Ocupatii` ("
                    + "`index` , `Ocupaţii`) VALUES ('1' , 'Administrator'), ('2' , 'Agent de pază'),"
                    + "('3' , 'Agricultor'), ('4' , 'Economist'), ('5' , 'Elev'),"
                    + "('6' , 'Fără Ocupaţie'), ('7' , 'Inginer'), ('8' , 'Jandarm'),"
                    + "('9' , 'Instalator'), ('10' , 'Învăţător'), ('11' , 'Mecanic'),"
                    + "('12' , 'Medic'), ('13' , 'Patron'), ('14' , 'Pensionar'),"
                    + "('15' , 'Poliţist'), ('16' , 'Poliţist Comunitar'), ('17' , 'Poliţist de Frontieră'),"
                    + "('18' , 'Pompier'), ('19' , 'Profesor'), ('20' , 'Progamator'),"
                    + "('21' , 'Student'), ('22' , 'Sudor'), ('23' , 'Şofer'),"
                    + "('24' , 'Vânzător'), ('25' , 'Zidar'), ('26' , 'Zugrav'),"
                    + "('27' , 'Electrician'), ('28' , 'Altă Profesie')");

            stmt1.executeUpdate("CREATE TABLE IF NOT EXISTS `Tabel_Slujitori` ("
                    + "`index` int(5) NOT NULL AUTO_INCREMENT,"
                    + "`Slujitori` varchar(60) COLLATE utf8_romanian_ci NOT NULL,"
                    + "PRIMARY KEY (`index`)"
                    + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");
            // Four rows with fixed indexes 1 to 4.
            stmt.executeUpdate("INSERT INTO " + quoteIdentifier(date) + ".`Tabel_Slujitori` ("
                    + "`index` , `Slujitori`) VALUES ('1' , 'Diacon'), ('2' , 'Lider de tineret'),"
                    + "('3' , 'Pastor'), ('4' , 'Prezbiter')");

            stmt1.executeUpdate("CREATE TABLE IF NOT EXISTS `Tabel_Grupuri` ("
                    + "`index` int(5) NOT NULL AUTO_INCREMENT,"
                    + "`Grupuri` varchar(60) COLLATE utf8_romanian_ci NOT NULL,"
                    + "PRIMARY KEY (`index`)"
                    + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");
            // Seven group rows with fixed indexes 1 to 7.
            stmt.executeUpdate("INSERT INTO " + quoteIdentifier(date) + ".`Tabel_Grupuri` ("
                    + "`index` , `Grupuri`) VALUES ('1' , 'Cor bărbătesc'), ('2' , 'Cor de copii'),"
                    + "('3' , 'Cor mixt'), ('4' , 'Fanfară'), ('5' , 'Orchestră'),"
                    + "('6' , 'Şcoala Duminicală cls. I-IV'), ('7' , 'Şcoala Duminicală cls. V-VIII')");

            stmt1.executeUpdate("CREATE TABLE IF NOT EXISTS `Proprietati_Persoane` ("
                    + "`index` int(5) NOT NULL AUTO_INCREMENT,"
                    + "`Proprietăţi` varchar(60) COLLATE utf8_romanian_ci NOT NULL,"
                    + "PRIMARY KEY (`index`)"
                    + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");
            // Three property types with fixed indexes 1 to 3.
            stmt.executeUpdate("INSERT INTO " + quoteIdentifier(date) + ".`Proprietati_Persoane` ("
                    + "`index` , `Proprietăţi`) VALUES ('1' , 'Apartament'), ('2' , 'Casă'),"
                    + "('3' , 'Garsonieră')");

            // Familii gets no seed rows; its two date columns carry a default, so an insert may
            // leave them out.
            stmt1.executeUpdate("CREATE TABLE IF NOT EXISTS `Familii` ("
                    + "`index` mediumint(40) NOT NULL AUTO_INCREMENT,"
                    + "`Nume Familie` varchar(150) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Vârstă Soţ` varchar(20) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Religie Soţ` varchar(25) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Soţul frecventează biserica` varchar(50) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Numărul fişei de membru a soţului` varchar(10) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Vârstă Soţie` varchar(20) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Religie Soţie` varchar(25) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Soţia frecventează biserica` varchar(50) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Numărul fişei de membru a soţiei` varchar(10) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Data Serviciului Civil` date NOT NULL DEFAULT '1800-01-01',"
                    + "`Data Serviciului Religios` date NOT NULL DEFAULT '1800-01-01',"
                    + "`Nr. Copii` int(2) NOT NULL,"
                    + "`Alte persoane aflate în întreţinere` varchar(200) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Prenume soţ soţie` varchar(150) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Alte Detalii` varchar(500) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Data_n corespunzătoare` varchar(50) COLLATE utf8_romanian_ci NOT NULL,"
                    + "PRIMARY KEY (`index`)"
                    + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");

            // Persoane gets no seed rows. Its column list must stay in step, name for name and
            // position for position, with the Persoane definition in Modificare_biserica, because
            // the rename copies rows with INSERT ... SELECT *, which pairs columns by position.
            // The table sets no collation of its own, but each text column sets utf8_romanian_ci
            // itself.
            stmt1.executeUpdate("CREATE TABLE IF NOT EXISTS `Persoane` ("
                    + "`index` mediumint(50) NOT NULL AUTO_INCREMENT,"
                    + "`În viaţă` tinyint(4) NOT NULL,"
                    + "`Nume` varchar(30) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Prenume` varchar(30) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Data Naşterii` date NOT NULL DEFAULT '1800-01-01',"
                    + "`Locul Naşterii` varchar(50) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Sexul` tinyint(4) NOT NULL,"
                    + "`Telefon Fix` varchar(20) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Telefon Mobil` varchar(20) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Detalii` mediumtext CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Starea financiară` varchar(100) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Starea civilă` enum('căsătorit(ă)','necăsătorit(ă)','văduv(ă)','divorţat(ă)') CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL, "
                    + "`Tata` varchar(70) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Mama` varchar(70) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`C.I. (B.I.) Seria` varchar(8) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`C.I. (B.I.) Numărul` varchar(10) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`C.N.P.` varchar(15) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Cartier` varchar(50) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Fotografie` varchar(300) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Rude grad I Nemântuite` mediumtext CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Posesor autoturism` tinyint( 4  )  NOT  NULL ,"
                    + "`Locul de muncă` varchar( 30  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Terenuri deţinute` varchar( 150  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`email` varchar( 30  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Alte meserii cunoscute` varchar( 30  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Limbi străine cunoscute` varchar( 30  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Tip autoturism` varchar( 500 )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Număr permis auto` varchar( 50 )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Serie permis auto` varchar( 15  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Localitatea` varchar( 40  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Strada` varchar( 30  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Numărul` varchar( 6  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Bloc` varchar( 7  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Scara` varchar( 5  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Etaj` varchar( 4  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Nr. Apartament` varchar( 7  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Zona` varchar( 150  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Judeţul` varchar( 40  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Venit lunar` varchar( 30  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Adus(ă) la Binecuvântare` TINYTEXT NOT NULL ,"
                    + "`Data Binecuvântării` DATE NOT NULL DEFAULT '1800-01-01',"
                    + "`Transfer în biserică` varchar(150 )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Dată transfer în biserică` date NOT NULL DEFAULT '1800-01-01',"
                    + "`Transfer din biserică` varchar(150) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Dată transfer din biserică` date NOT  NULL DEFAULT '1800-01-01',"
                    + "`Plecare temporară adresa` varchar(100) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Plecare temporară data` date NOT NULL DEFAULT '1800-01-01',"
                    + "`Plecare temporară detalii` mediumtext CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Caz Special Detalii` mediumtext CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Caz Special Data` date NOT NULL DEFAULT '1800-01-01',"
                    + "`Orar de muncă(schimb I, II, III)` varchar( 50  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                    + "`Slujitor data investirii` date NOT NULL DEFAULT '1800-01-01',"
                    + "`Slujitor detalii` mediumtext CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Grupuri data venirii` date NOT NULL DEFAULT '1800-01-01',"
                    + "`Grupuri detalii` mediumtext CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Botezat` tinyint(4) NOT NULL,"
                    + "`Data botezului` date NOT NULL DEFAULT '1800-01-01',"
                    + "`Botezat de Slujitor` varchar(50) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Botezat în Biserica` varchar(150) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Membru din Data` date NOT NULL DEFAULT '1800-01-01',"
                    + "`Modalitatea prin care a devenit membru` varchar(150) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Activităţi în Biserică` varchar(150) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Observaţii` mediumtext CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Botezat(ă) cu Duhul Sfânt` tinyint(4) NOT NULL,"
                    + "`Nebotezat(ă) cu Duhul Sfânt` tinyint(4) NOT NULL,"
                    + "`Data decesului` date NOT NULL DEFAULT '1800-01-01',"
                    + "`Data excluderii` date NOT NULL DEFAULT '1800-01-01',"
                    + "`Motivul excluderii` varchar(500) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`index_Proprietăţi` int(5) NOT NULL,"
                    + "`index_Ocupaţii` int(5) NOT NULL,"
                    + "`index_Slujitori` int(5) NOT NULL,"
                    + "`index_Grupuri` int(5) NOT NULL,"
                    + "`index_Familii` int(5) NOT NULL,"
                    + "`persoane_Întreținere` varchar(500) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Situații_Boală_Familie` varchar(500) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Trans_Deplasare_Biserică` varchar(500) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL, "
                    + "PRIMARY KEY (`index`)) ENGINE=MyISAM DEFAULT CHARSET=utf8 AUTO_INCREMENT=1");

            // Unlike Persoane, the two date columns of Registre have no default, so every insert
            // has to supply them.
            stmt1.executeUpdate("CREATE TABLE IF NOT EXISTS `Registre` ("
                    + "`index` mediumint(50) NOT NULL AUTO_INCREMENT,"
                    + "`Nr. Registru` int(40) NOT NULL,"
                    + "`În viaţă` tinyint(4) NOT NULL,"
                    + "`Nume` varchar(30) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Prenume` varchar(30) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Data de Naştere` date NOT NULL,"
                    + "`Locul Naşterii` varchar(70) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Sexul` tinyint(4) NOT NULL,"
                    + "`Telefon Fix` varchar(20) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Telefon Mobil` varchar(20) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Detalii` mediumtext COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Fotografie` varchar(300) COLLATE utf8_romanian_ci NOT NULL,"
                    + "`Botezat(ă)` tinyint(4) NOT NULL,"
                    + "`Data botezului` date NOT NULL,"
                    + "PRIMARY KEY (`index`)"
                    + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");

            // The primary key is declared inline on index, and the three DA/NU enums accept only
            // those two values.
            stmt1.executeUpdate("CREATE TABLE IF NOT EXISTS `Nume Copii` ("
                    + "`index` MEDIUMINT( 40 ) NOT NULL AUTO_INCREMENT PRIMARY KEY ,"
                    + "`Copil în viaţă` TINYTEXT NOT NULL ,"
                    + "`Numele Copilului` VARCHAR( 30 ) NOT NULL ,"
                    + "`Prenumele Copilului` VARCHAR( 30 ) NOT NULL ,"
                    + "`Data Naşterii a Copilului` DATE NOT NULL ,"
                    + "`Vârsta Copilului` VARCHAR( 3 ) NOT NULL,"
                    + "`Adus la Binecuvântare` TINYTEXT NOT NULL ,"
                    + "`Data Binecuvântării` DATE NOT NULL ,"
                    + "`Orfan` TINYTEXT NOT NULL ,"
                    + "`Membru în biserică` enum('DA','NU') CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL, "
                    + "`Frecventează biserica` enum('DA','NU') CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL, "
                    + "`Frecventează altă biserică` enum('DA','NU') CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL, "
                    + "`Activităţi în biserică` VARCHAR( 200 ) NOT NULL ,"
                    + "`Alte Detalii` VARCHAR( 500 ) NOT NULL ,"
                    + "`index_familie` MEDIUMINT( 40 ) NOT NULL"
                    + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");
            // con1 is closed here only when every statement above succeeded.
            con1.close();
        } catch (Exception e) {
            // Any SQL failure is printed and the method returns normally, so the calling insert
            // method goes on to write its registry row regardless.
            System.err.println("Exception: " + e.getMessage());
        }
    }

    /**
     * Updates the church named original: modificare is the new name, modificare2 the new address,
     * plus optional text and cult. It runs in three phases, each with its own connection and try:
     * create the target database if the name changes; update address, cult and optional in the
     * registry row still keyed by the old name; then, on a rename, copy the data and switch the
     * registry. A failure in one phase is printed and the next phase still runs.
     */
    public void Modificare_biserica(String original, String modificare, String modificare2, String optional, String cult) {
        partitia3 = new CalePartitie();
        partitia3.Partitia();
        try {
            computername = System.getProperty("user.name");
            // The credential lines are read once here and decrypted again at the start of each of
            // the three phases.
            BufferedReader in = new BufferedReader (new FileReader(partitia3.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/mysql_user"));
            user1 = in.readLine().toString();
            pass1 = in.readLine().toString();

        } catch (IOException e) {
        }

        try {
            decrypt1 = SimpleStringCipher.decrypt(user1);
            decrypt2 = SimpleStringCipher.decrypt(pass1);

            Class.forName("com.mysql.jdbc.Driver").newInstance();
            // A local connection with original as its catalog, used only to issue the CREATE
            // DATABASE below.
            Connection con8 = DriverManager.getConnection("jdbc:mysql://localhost/?characterEncoding=UTF-8", decrypt1, decrypt2);
            con8.setCatalog(original);
            if (!con8.isClosed()) {
                stmt2 = con8.createStatement();
            }
            ResultSet rs = null;
            // When the name is unchanged, no database is created here and the copy phase further
            // down is skipped as well.
            if (!original.equals(modificare)) {
                // IF NOT EXISTS lets an existing database of that name through; the copy phase
                // checks it and refuses it if it already holds any table.
                stmt2.executeUpdate("CREATE DATABASE IF NOT EXISTS " + quoteIdentifier(modificare) + " DEFAULT "
                        + "CHARACTER SET utf8 COLLATE utf8_romanian_ci");
            }
            con8.close();
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }

        try {
            decrypt1 = SimpleStringCipher.decrypt(user1);
            decrypt2 = SimpleStringCipher.decrypt(pass1);

            Class.forName("com.mysql.jdbc.Driver").newInstance();
            // Registry connection for the three field updates.
            Connection con4 = DriverManager.getConnection("jdbc:mysql://localhost/evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            ResultSet rs = null;
            // Each field gets its own UPDATE with values bound as parameters. All three match on
            // original because the registry row is renamed only later, in the copy phase; if no
            // row has that name, each update changes zero rows and raises no error.
            PreparedStatement update = con4.prepareStatement("UPDATE `evidenţă_biserici`.`biserici` SET `adresa` = ? "
                    + "WHERE `biserici`.`denumire` = ?");
            update.setString(1, modificare2);
            update.setString(2, original);
            update.executeUpdate();
            update = con4.prepareStatement("UPDATE `evidenţă_biserici`.`biserici` SET `cultul` = ? "
                    + "WHERE `biserici`.`denumire` = ?");
            update.setString(1, cult);
            update.setString(2, original);
            update.executeUpdate();
            update = con4.prepareStatement("UPDATE `evidenţă_biserici`.`biserici` SET `optional` = ? "
                    + "WHERE `biserici`.`denumire` = ?");
            // optional is compared with the new name, modificare, not the old one: renaming to
            // "Emanuel" with optional "Emanuel" stores '', while keeping the name and passing a
            // different optional stores it unchanged.
            if (!optional.equals(modificare)) {
                update.setString(1, optional);
            } else {
                update.setString(1, "");
            }
            update.setString(2, original);
            update.executeUpdate();
            con4.close();
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }

        // On a rename every table is moved into the new database and the old database is dropped
        if (!original.equals(modificare)) {
            // copiereInceputa is true only from the first CREATE TABLE in the new database until
            // the registry rename succeeds; the handler drops the new database only while it is
            // set.
            boolean copiereInceputa = false;
            try {
                decrypt1 = SimpleStringCipher.decrypt(user1);
                decrypt2 = SimpleStringCipher.decrypt(pass1);

                Class.forName("com.mysql.jdbc.Driver").newInstance();
                // The catalog is set to modificare, though every statement below names its
                // database explicitly anyway.
                Connection con3 = DriverManager.getConnection("jdbc:mysql://localhost/?characterEncoding=UTF-8", decrypt1, decrypt2);
                con3.setCatalog(modificare);
                if (!con3.isClosed()) {
                    stmt3 = con3.createStatement();
                }
                ResultSet rs = null;
                // Counts the tables that already exist in the target schema, with the schema name
                // bound as a parameter.
                PreparedStatement tabele = con3.prepareStatement("SELECT COUNT(*) FROM information_schema.TABLES WHERE TABLE_SCHEMA = ?");
                tabele.setString(1, modificare);
                rs = tabele.executeQuery();
                // A target that already holds tables makes the phase stop before the flag is set,
                // so the handler leaves that database and its contents alone.
                if (rs.next() && rs.getInt(1) > 0) {
                    throw new Exception("Baza de date conţine deja tabele");
                }
                // From this point a failure leaves a partial copy in the new database, which the
                // handler removes.
                copiereInceputa = true;
                // Each table is created with a definition that mirrors Insereaza_Date and then
                // filled by INSERT ... SELECT *, which pairs columns by position; a column added
                // to one definition has to be added at the same position in the other, or the copy
                // throws and the new database is dropped.
                stmt3.executeUpdate("CREATE  TABLE  " + quoteIdentifier(modificare) + ".`Biserica` ("
                        + "  `index` mediumint( 40  )  NOT  NULL  AUTO_INCREMENT ,"
                        + "`Adresa` mediumtext COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Filiala` tinyint( 4  )  NOT  NULL ,"
                        + "`index_Proprietăţi` int(5) NOT NULL,"
                        + "PRIMARY  KEY (  `index`  )"
                        + "  ) ENGINE  =  MyISAM  DEFAULT CHARSET  = utf8 COLLATE  = utf8_romanian_ci");
                // Rows keep their original index values. After such inserts MyISAM moves the
                // auto-increment counter past the largest index, so rows added later do not
                // collide with copied ones.
                stmt3.executeUpdate("INSERT INTO " + quoteIdentifier(modificare) + ".`Biserica` SELECT * FROM " + quoteIdentifier(original) + ".`Biserica`");

                stmt3.executeUpdate("CREATE  TABLE  " + quoteIdentifier(modificare) + ".`Selectii` ("
                        + "  `index` mediumint( 40  )  NOT  NULL  AUTO_INCREMENT ,"
                        + "`Numele` varchar(100) COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Prenumele` varchar(100) COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Sexul` tinyint(4) NOT NULL,"
                        + "`Vârsta` int(10) NOT NULL,"
                        + "`index soţ/soţie` mediumint(50) NOT NULL,"
                        + "PRIMARY  KEY (  `index`  )"
                        + "  ) ENGINE  =  MyISAM  DEFAULT CHARSET  = utf8 COLLATE  = utf8_romanian_ci");
                // Selectii is copied with all its rows, including the seed row with index 1, so no
                // new seed is needed in the renamed database.
                stmt3.executeUpdate("INSERT INTO " + quoteIdentifier(modificare) + ".`Selectii` SELECT * FROM " + quoteIdentifier(original) + ".`Selectii`");

                stmt3.executeUpdate("CREATE TABLE IF NOT EXISTS " + quoteIdentifier(modificare) + ".`Proprietati_biserici` ("
                        + "`index` int(5) NOT NULL AUTO_INCREMENT,"
                        + "`Proprietăţi` varchar(60) COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Numărul` varchar(8) COLLATE utf8_romanian_ci NOT NULL,"
                        + "PRIMARY KEY (`index`)"
                        + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");
                // The lookup tables are created with IF NOT EXISTS, but the target was just
                // checked to be empty, so each is always created fresh here.
                stmt3.executeUpdate("INSERT INTO " + quoteIdentifier(modificare) + ".`Proprietati_biserici` SELECT * FROM " + quoteIdentifier(original) + ".`Proprietati_biserici`");

                stmt3.executeUpdate("CREATE TABLE IF NOT EXISTS " + quoteIdentifier(modificare) + ".`Tabel_Ocupatii` ("
                        + "`index` int(5) NOT NULL AUTO_INCREMENT,"
                        + "`Ocupaţii` varchar(60) COLLATE utf8_romanian_ci NOT NULL,"
                        + "PRIMARY KEY (`index`)"
                        + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");
                stmt3.executeUpdate("INSERT INTO " + quoteIdentifier(modificare) + ".`Tabel_Ocupatii` SELECT * FROM " + quoteIdentifier(original) + ".`Tabel_Ocupatii`");

                stmt3.executeUpdate("CREATE TABLE IF NOT EXISTS " + quoteIdentifier(modificare) + ".`Tabel_Slujitori` ("
                        + "`index` int(5) NOT NULL AUTO_INCREMENT,"
                        + "`Slujitori` varchar(60) COLLATE utf8_romanian_ci NOT NULL,"
                        + "PRIMARY KEY (`index`)"
                        + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");
                stmt3.executeUpdate("INSERT INTO " + quoteIdentifier(modificare) + ".`Tabel_Slujitori` SELECT * FROM " + quoteIdentifier(original) + ".`Tabel_Slujitori`");

                stmt3.executeUpdate("CREATE TABLE IF NOT EXISTS " + quoteIdentifier(modificare) + ".`Tabel_Grupuri` ("
                        + "`index` int(5) NOT NULL AUTO_INCREMENT,"
                        + "`Grupuri` varchar(60) COLLATE utf8_romanian_ci NOT NULL,"
                        + "PRIMARY KEY (`index`)"
                        + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");
                stmt3.executeUpdate("INSERT INTO " + quoteIdentifier(modificare) + ".`Tabel_Grupuri` SELECT * FROM " + quoteIdentifier(original) + ".`Tabel_Grupuri`");

                stmt3.executeUpdate("CREATE TABLE IF NOT EXISTS " + quoteIdentifier(modificare) + ".`Proprietati_Persoane` ("
                        + "`index` int(5) NOT NULL AUTO_INCREMENT,"
                        + "`Proprietăţi` varchar(60) COLLATE utf8_romanian_ci NOT NULL,"
                        + "PRIMARY KEY (`index`)"
                        + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");
                stmt3.executeUpdate("INSERT INTO " + quoteIdentifier(modificare) + ".`Proprietati_Persoane` SELECT * FROM " + quoteIdentifier(original) + ".`Proprietati_Persoane`");

                stmt3.executeUpdate("CREATE  TABLE  " + quoteIdentifier(modificare) + ".`Familii`"
                        + "(  `index` mediumint( 40  )  NOT  NULL  AUTO_INCREMENT ,"
                        + "`Nume Familie` varchar( 150  )  COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Vârstă Soţ` varchar( 20  )  COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Religie Soţ` varchar(25) COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Soţul frecventează biserica` varchar(50) COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Numărul fişei de membru a soţului` varchar(10) COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Vârstă Soţie` varchar( 20  )  COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Religie Soţie` varchar(25) COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Soţia frecventează biserica` varchar(50) COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Numărul fişei de membru a soţiei` varchar(10) COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Data Serviciului Civil` date NOT  NULL DEFAULT '1800-01-01',"
                        + "`Data Serviciului Religios` date NOT  NULL DEFAULT '1800-01-01',"
                        + "`Nr. Copii` int( 2  )  NOT  NULL ,"
                        + "`Alte persoane aflate în întreţinere` varchar(200) COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Prenume soţ soţie` varchar(150) COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Alte Detalii` varchar(500) COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Data_n corespunzătoare` varchar(50) COLLATE utf8_romanian_ci NOT NULL,"
                        + "PRIMARY  KEY (  `index`  )"
                        + "  ) ENGINE  =  MyISAM  DEFAULT CHARSET  = utf8 COLLATE  = utf8_romanian_ci");
                // Familii rows are copied with their indexes intact, so any index value stored
                // elsewhere still points at the same family.
                stmt3.executeUpdate("INSERT INTO " + quoteIdentifier(modificare) + ".`Familii` SELECT * FROM " + quoteIdentifier(original) + ".`Familii`");

                stmt3.executeUpdate("CREATE  TABLE  " + quoteIdentifier(modificare) + ".`Persoane` ("
                        + "  `index` mediumint( 50  )  NOT  NULL  AUTO_INCREMENT ,"
                        + "`În viaţă` tinyint( 4  )  NOT  NULL ,"
                        + "`Nume` varchar( 30  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Prenume` varchar( 30  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Data Naşterii` date NOT  NULL DEFAULT '1800-01-01',"
                        + "`Locul Naşterii` varchar( 50  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Sexul` tinyint( 4  )  NOT  NULL ,"
                        + "`Telefon Fix` varchar( 20  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Telefon Mobil` varchar( 20  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Detalii` mediumtext CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Starea financiară` varchar( 100  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Starea civilă` enum('căsătorit(ă)','necăsătorit(ă)','văduv(ă)','divorţat(ă)') CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL, "
                        + "`Tata` varchar( 70  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Mama` varchar( 70  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`C.I. (B.I.) Seria` varchar( 8  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`C.I. (B.I.) Numărul` varchar( 10  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`C.N.P.` varchar( 15  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Cartier` varchar( 50  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Fotografie` varchar( 300  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Rude grad I Nemântuite` mediumtext CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Posesor autoturism` tinyint( 4  )  NOT  NULL ,"
                        + "`Locul de muncă` varchar( 30  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Terenuri deţinute` varchar( 150  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`email` varchar( 30  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Alte meserii cunoscute` varchar( 30  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Limbi străine cunoscute` varchar( 30  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Tip autoturism` varchar( 500 )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Număr permis auto` varchar( 50 )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Serie permis auto` varchar( 15  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Localitatea` varchar( 40  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Strada` varchar( 30  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Numărul` varchar( 6  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Bloc` varchar( 7  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Scara` varchar( 5  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Etaj` varchar( 4  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Nr. Apartament` varchar( 7  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Zona` varchar( 150  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Judeţul` varchar( 40  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Venit lunar` varchar( 30  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Adus(ă) la Binecuvântare` TINYTEXT NOT NULL ,"
                        + "`Data Binecuvântării` DATE NOT NULL DEFAULT '1800-01-01',"
                        + "`Transfer în biserică` varchar( 150  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Dată transfer în biserică` date NOT  NULL DEFAULT '1800-01-01',"
                        + "`Transfer din biserică` varchar( 150  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Dată transfer din biserică` date NOT  NULL DEFAULT '1800-01-01',"
                        + "`Plecare temporară adresa` varchar( 100  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Plecare temporară data` date NOT  NULL DEFAULT '1800-01-01',"
                        + "`Plecare temporară detalii` mediumtext CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Caz Special Detalii` mediumtext CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Caz Special Data` date NOT  NULL DEFAULT '1800-01-01',"
                        + "`Orar de muncă(schimb I, II, III)` varchar( 50  )  CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Slujitor data investirii` date NOT  NULL DEFAULT '1800-01-01',"
                        + "`Slujitor detalii` mediumtext CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Grupuri data venirii` date NOT  NULL DEFAULT '1800-01-01',"
                        + "`Grupuri detalii` mediumtext CHARACTER  SET utf8 COLLATE utf8_romanian_ci NOT  NULL ,"
                        + " `Botezat` tinyint( 4  )  NOT  NULL ,"
                        + " `Data botezului` date NOT  NULL DEFAULT '1800-01-01',"
                        + "`Botezat de Slujitor` varchar(50) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Botezat în Biserica` varchar(150) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Membru din Data` date NOT NULL DEFAULT '1800-01-01',"
                        + "`Modalitatea prin care a devenit membru` varchar(150) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Activităţi în Biserică` varchar(150) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Observaţii` mediumtext CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                        + " `Botezat(ă) cu Duhul Sfânt` tinyint( 4  )  NOT  NULL ,"
                        + "`Nebotezat(ă) cu Duhul Sfânt` tinyint( 4  )  NOT  NULL ,"
                        + "`Data decesului` date NOT  NULL DEFAULT '1800-01-01',"
                        + "`Data excluderii` date NOT NULL DEFAULT '1800-01-01',"
                        + "`Motivul excluderii` varchar(500) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                        + "`index_Proprietăţi` int(5) NOT NULL,"
                        + "`index_Ocupaţii` int(5) NOT NULL,"
                        + "`index_Slujitori` int(5) NOT NULL,"
                        + "`index_Grupuri` int(5) NOT NULL,"
                        + "`index_Familii` int(5) NOT NULL,"
                        + "`persoane_Întreținere` varchar(500) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Situații_Boală_Familie` varchar(500) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                        + "`Trans_Deplasare_Biserică` varchar(500) CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL,"
                        + "PRIMARY  KEY (  `index`  )"
                        + "  ) ENGINE  =  MyISAM  DEFAULT CHARSET  = utf8;");
                // Persoane is the widest table; this copy only succeeds while its column count and
                // order match those of the source table.
                stmt3.executeUpdate("INSERT INTO " + quoteIdentifier(modificare) + ".`Persoane` SELECT * FROM " + quoteIdentifier(original) + ".`Persoane`");

                stmt3.executeUpdate("CREATE  TABLE  " + quoteIdentifier(modificare) + ".`Registre` "
                        + "(  `index` mediumint( 50  )  NOT  NULL  AUTO_INCREMENT ,"
                        + "`Nr. Registru` int( 40  )  NOT  NULL ,"
                        + "`În viaţă` tinyint( 4  )  NOT  NULL ,"
                        + "`Nume` varchar( 30  )  COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Prenume` varchar( 30  )  COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Data de Naştere` date NOT  NULL ,"
                        + "`Locul Naşterii` varchar( 70  )  COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Sexul` tinyint( 4  )  NOT  NULL ,"
                        + "`Telefon Fix` varchar( 20  )  COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Telefon Mobil` varchar( 20  )  COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Detalii` mediumtext COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Fotografie` varchar( 300  )  COLLATE utf8_romanian_ci NOT  NULL ,"
                        + "`Botezat(ă)` tinyint( 4  )  NOT  NULL ,"
                        + "`Data botezului` date NOT  NULL ,"
                        + "PRIMARY  KEY (  `index`  )"
                        + "  ) ENGINE  =  MyISAM  DEFAULT CHARSET  = utf8 COLLATE  = utf8_romanian_ci");
                // The Registre copy includes its date columns as they are, which is possible
                // because the source rows already have values there.
                stmt3.executeUpdate("INSERT INTO " + quoteIdentifier(modificare) + ".`Registre` SELECT * FROM " + quoteIdentifier(original) + ".`Registre`");

                stmt3.executeUpdate("CREATE TABLE IF NOT EXISTS " + quoteIdentifier(modificare) + ".`Nume Copii` ("
                        + "`index` MEDIUMINT( 40 ) NOT NULL AUTO_INCREMENT PRIMARY KEY ,"
                        + "`Copil în viaţă` TINYTEXT NOT NULL ,"
                        + "`Numele Copilului` VARCHAR( 30 ) NOT NULL ,"
                        + "`Prenumele Copilului` VARCHAR( 30 ) NOT NULL ,"
                        + "`Data Naşterii a Copilului` DATE NOT NULL ,"
                        + "`Vârsta Copilului` VARCHAR( 3 ) NOT NULL,"
                        + "`Adus la Binecuvântare` TINYTEXT NOT NULL ,"
                        + "`Data Binecuvântării` DATE NOT NULL ,"
                        + "`Orfan` TINYTEXT NOT NULL ,"
                        + "`Membru în biserică` enum('DA','NU') CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL, "
                        + "`Frecventează biserica` enum('DA','NU') CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL, "
                        + "`Frecventează altă biserică` enum('DA','NU') CHARACTER SET utf8 COLLATE utf8_romanian_ci NOT NULL, "
                        + "`Activităţi în biserică` VARCHAR( 200 ) NOT NULL ,"
                        + "`Alte Detalii` VARCHAR( 500 ) NOT NULL ,"
                        + "`index_familie` MEDIUMINT( 40 ) NOT NULL"
                        + ") ENGINE=MyISAM DEFAULT CHARSET=utf8 COLLATE=utf8_romanian_ci AUTO_INCREMENT=1");
                // Only after this last copy are all eleven tables present in the new database.
                stmt3.executeUpdate("INSERT INTO " + quoteIdentifier(modificare) + ".`Nume Copii` SELECT * FROM " + quoteIdentifier(original) + ".`Nume Copii`");

                // The registry rename runs on con3, whose catalog is modificare, but the fully
                // qualified table name sends it to the registry database.
                PreparedStatement update = con3.prepareStatement("UPDATE `evidenţă_biserici`.`biserici` SET `denumire` = ? "
                        + "WHERE `biserici`.`denumire` = ?");
                update.setString(1, modificare);
                update.setString(2, original);
                update.executeUpdate();
                // Once the registry points at the new name, the new database is the one in use, so
                // a later failure must not drop it; the old tables may then remain on the server.
                copiereInceputa = false;

                // The old tables are dropped one by one by name, before the database itself goes.
                stmt3.executeUpdate("DROP TABLE " + quoteIdentifier(original) + ".`Biserica`");
                stmt3.executeUpdate("DROP TABLE " + quoteIdentifier(original) + ".`Selectii`");
                stmt3.executeUpdate("DROP TABLE " + quoteIdentifier(original) + ".`Proprietati_biserici`");
                stmt3.executeUpdate("DROP TABLE " + quoteIdentifier(original) + ".`Tabel_Ocupatii`");
                stmt3.executeUpdate("DROP TABLE " + quoteIdentifier(original) + ".`Tabel_Slujitori`");
                stmt3.executeUpdate("DROP TABLE " + quoteIdentifier(original) + ".`Tabel_Grupuri`");
                stmt3.executeUpdate("DROP TABLE " + quoteIdentifier(original) + ".`Proprietati_Persoane`");
                stmt3.executeUpdate("DROP TABLE " + quoteIdentifier(original) + ".`Familii`");
                stmt3.executeUpdate("DROP TABLE " + quoteIdentifier(original) + ".`Persoane`");
                stmt3.executeUpdate("DROP TABLE " + quoteIdentifier(original) + ".`Registre`;");
                stmt3.executeUpdate("DROP TABLE " + quoteIdentifier(original) + ".`Nume Copii`;");

                // DROP DATABASE also removes any table in the old database beyond the eleven
                // dropped above.
                stmt3.executeUpdate("DROP DATABASE " + quoteIdentifier(original));
                con3.close();
            } catch (Exception e) {
                System.err.println("Exception: " + e.getMessage());
                // Example: if copying Familii fails, the new database already holds Biserica
                // through Proprietati_Persoane; the flag is still true, so the whole new database
                // is dropped, while the old database and the registry name stay as they were. The
                // field updates from the second phase remain.
                if (copiereInceputa) {
                    try {
                        // stmt3 can still be used here because con3 is closed only at the very end
                        // of the try.
                        stmt3.executeUpdate("DROP DATABASE " + quoteIdentifier(modificare));
                    } catch (Exception e2) {
                        System.err.println("Exception: " + e2.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Removes the church named test and returns the updated selection index. k is the index stored
     * as the selection, Rind the table row being removed, table supplies the row count, and
     * conditie is a label whose text is set to "true" only when the selection is reset. The stored
     * value lives in `index_biserica`, row ind = 1.
     */
    public int Sterge_biserica(String test, int k, JTable table, int Rind, JLabel conditie) {
        partitia4 = new CalePartitie();
        partitia4.Partitia();
        try {
            computername = System.getProperty("user.name");
            // The credential read follows the same pattern as the other methods; a failed read
            // leaves user1 and pass1 as they were.
            BufferedReader in = new BufferedReader (new FileReader(partitia4.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/mysql_user"));
            user1 = in.readLine().toString();
            pass1 = in.readLine().toString();

        } catch (IOException e) {
        }

        try {
            decrypt1 = SimpleStringCipher.decrypt(user1);
            decrypt2 = SimpleStringCipher.decrypt(pass1);

            Class.forName("com.mysql.jdbc.Driver").newInstance();
            // con2 uses the registry database as its catalog; all the statements below name the
            // registry tables explicitly.
            con2 = DriverManager.getConnection("jdbc:mysql://localhost/evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt6 = con2.createStatement();
            // The registry row is deleted first, by bound name; if dropping the database then
            // fails, the row is already gone.
            PreparedStatement delete = con2.prepareStatement("DELETE FROM `evidenţă_biserici`.`biserici` WHERE `biserici`.`denumire` = ?");
            delete.setString(1, test);
            delete.executeUpdate();
            // DROP DATABASE has no IF EXISTS, so a missing database throws here; the index update
            // below is then skipped and k is returned unchanged.
            stmt6.executeUpdate("DROP DATABASE " + quoteIdentifier(test));
            System.out.println("numarul k = " + k);

            // Keep the stored selection pointing at the same church, or reset it when that church is gone
            if (k >= table.getRowCount() || k == Rind) {
                stmt7 = con2.createStatement();
                // Only the row with ind = 1 is updated; its index becomes 0.
                stmt7.executeUpdate("UPDATE `evidenţă_biserici`.`index_biserica` SET `index` = 0" + " WHERE `index_biserica`.`ind` =1");
                k = 0;
                // Only this reset branch changes the label's text.
                conditie.setText("true");
                System.out.println("returnare = " + k);
            } else if (k < table.getRowCount() && k > Rind) {
                // A selection below the removed row moves up one place: with 5 rows, Rind 1 and k
                // 3, k becomes 2 and 2 is stored. A selection above it, such as k 0 with Rind 2,
                // matches neither branch and is returned unchanged.
                k--;
                stmt7 = con2.createStatement();
                // k is an int, so concatenating it into the SQL yields a plain number.
                stmt7.executeUpdate("UPDATE `evidenţă_biserici`.`index_biserica` SET `index` = " + k + " WHERE `index_biserica`.`ind` =1");
            }

            con2.close();
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
        // After an exception anywhere above, k holds either the value passed in or the value set
        // before the failure.
        System.out.println("Ce se returneaza = " + k);
        return k;
    }

    /**
     * Turns a name into a MySQL quoted identifier by wrapping it in backticks and doubling any
     * backtick inside: "Emanuel" becomes "`Emanuel`", and "a`b" becomes "`a``b`". A null name
     * throws NullPointerException at replace.
     */
    private static String quoteIdentifier(String name) {
        return "`" + name.replace("`", "``") + "`";
    }
}
