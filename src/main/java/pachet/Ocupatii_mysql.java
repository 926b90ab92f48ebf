/*
 * Inserts, deletes and renames occupation rows in the `Tabel_Ocupatii` table of a per-church
 * schema in a local MySQL server. Each method first reads two encrypted lines from a credentials
 * file under the user's folder on the partition that CalePartitie reports. It then decrypts them
 * with SimpleStringCipher, opens a fresh connection and runs one prepared statement before
 * closing. Results pass between steps through the public fields, which every call overwrites.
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

public class Ocupatii_mysql {

    /**
     * con serves insertion and con2 serves deletion and renaming; each call replaces the stored
     * connection.
     */
    public Connection con, con1, con2;
    public Statement stmt, stmt6, stmt1, stmt2, stmt3, stmt4, stmt7;
    public ResultSet rs;
    public CalePartitie partitia, partitia1, partitia2, partitia3;
    /**
     * user1 and pass1 hold the encrypted lines, decrypt1 and decrypt2 their decrypted form, and
     * computername the OS login from "user.name" used to build the file path.
     */
    public String user1, pass1, computername, decrypt1, decrypt2;

    public void Inserare_ocupatie2(String biserica, String ocupatia) {
        partitia = new CalePartitie();
        partitia.Partitia();

        try {
            computername = System.getProperty("user.name");
            // The first line is the encrypted user and the second the encrypted password. A
            // missing file is swallowed here, so the fields keep the values from an earlier call,
            // or null on the first call.
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/mysql_user"));
            user1 = in.readLine().toString();
            pass1 = in.readLine().toString();
        } catch (IOException e) {

        }
        try {
            // Decryption sits in the second try, so a bad credential string ends in that block's
            // catch.
            decrypt1 = SimpleStringCipher.decrypt(user1);
            decrypt2 = SimpleStringCipher.decrypt(pass1);

            // Loads the MySQL driver class so DriverManager can find it.
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            // characterEncoding=UTF-8 lets names with diacritics reach the server unchanged.
            con = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici" + "?characterEncoding=UTF-8", decrypt1, decrypt2);
            if (!con.isClosed()) {
                rs = null;

            }
            // schema name is escaped as an identifier, the value is bound as a parameter
            PreparedStatement insert = con.prepareStatement("INSERT INTO `" + String.valueOf(biserica).replace("`", "``") + "`.`Tabel_Ocupatii` ("
                    + "`Ocupaţii`)"
                    + " VALUES (?)");
            // The occupation is the single bound value, so quotes in it need no escaping.
            insert.setString(1, ocupatia);
            // Keeps a reference to the last prepared statement.
            stmt = insert;
            insert.executeUpdate();
            con.close();
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
            // Insert failures are printed and rethrown wrapped, while delete and update failures
            // are only printed.
            throw new RuntimeException(e);
        }

    }

    /**
     * Removes every row in schema test whose occupation equals ocupatie, so duplicates all go; no
     * match changes nothing.
     */
    public void Sterge_ocupatie(String test, String ocupatie) {

        partitia1 = new CalePartitie();
        partitia1.Partitia();

        try {
            computername = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia1.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/mysql_user"));
            user1 = in.readLine().toString();
            pass1 = in.readLine().toString();
        } catch (IOException e) {

        }
        try {
            decrypt1 = SimpleStringCipher.decrypt(user1);
            decrypt2 = SimpleStringCipher.decrypt(pass1);
            String url1 = "jdbc:mysql://localhost/Evidenţă_biserici" + "?characterEncoding=UTF-8";
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con2 = DriverManager.getConnection(url1, decrypt1, decrypt2);
            PreparedStatement delete = con2.prepareStatement("DELETE FROM `" + String.valueOf(test).replace("`", "``") + "`.`Tabel_Ocupatii` WHERE `Tabel_Ocupatii`.`Ocupaţii` = ?");
            delete.setString(1, ocupatie);
            stmt6 = delete;

            delete.executeUpdate();
            con2.close();
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
    }

    public void Modificare_ocupatie(String data1, String data2, String data3) {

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

            con2 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici" + "?characterEncoding=UTF-8", decrypt1, decrypt2);
            PreparedStatement update = con2.prepareStatement("UPDATE `" + String.valueOf(data1).replace("`", "``") + "`.`Tabel_Ocupatii`"
                    + "SET `Ocupaţii` = ? WHERE `Tabel_Ocupatii`.`Ocupaţii` = ?");
            // The first placeholder is the new name and the second the old one; data2 "Preot" with
            // data3 "Diacon" renames every "Diacon" row to "Preot".
            update.setString(1, data2);
            update.setString(2, data3);
            stmt6 = update;
            update.executeUpdate();
            con2.close();
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }

    }

}
