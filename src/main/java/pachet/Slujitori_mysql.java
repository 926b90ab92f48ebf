/*
 * Adds, deletes and renames rows of the Tabel_Slujitori table in the MySQL schema named by each
 * method's first argument. Each method follows the same path: CalePartitie supplies a path prefix,
 * two encoded lines (user, then password) are read from mysql_user under that prefix,
 * SimpleStringCipher decodes them, and a fresh JDBC connection to localhost runs one parameterized
 * statement before closing. Credentials and the last statement are kept in the public fields and
 * overwritten on every call. Only the insert rethrows database errors; delete and rename just
 * print them.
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

public class Slujitori_mysql {

    /**
     * Each method opens its own connection into one of these fields and closes it before
     * returning, so no connection is shared across calls.
     */
    public Connection con;
    public Connection con1;
    public Connection con2;
    public String decrypt1;
    public String decrypt2;
    public String user1, pass1;
    public String computername;
    public ResultSet rs;
    public Statement stmt, stmt1, stmt2, stmt3, stmt4, stmt6, stmt7;
    public CalePartitie partitia;
    public CalePartitie partitia1;
    public CalePartitie partitia2;

    //inserarea datelor in tabel
   public void Inserare_slujitor2(String biserica, String slujitor) {
       
       partitia=new CalePartitie();
           partitia.Partitia();
       
        try {
            computername=System.getProperty("user.name");
	
 // Path example: prefix "C:" and user "ana" give "C:/Users/ana/.Evidenta_biserici/mysql_user";
 // line one is the encoded user and line two the encoded password.
 BufferedReader in = new BufferedReader ( new FileReader(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/mysql_user"));

  user1 = in.readLine().toString();
  pass1 = in.readLine().toString();
    }
catch(IOException e){
    }
   

    try {  
decrypt1=SimpleStringCipher.decrypt(user1);
decrypt2=SimpleStringCipher.decrypt(pass1);

            // Doubling backticks keeps the schema name inside its quoted identifier, e.g. a`b
            // becomes `a``b`; the row value itself goes through the placeholder.
            String s=biserica.replace("`", "``");
            String sq="INSERT INTO `"+ s +"`.`Tabel_Slujitori` ("+
            "`Slujitori`)"+
            " VALUES (?)";

            Class.forName("com.mysql.jdbc.Driver").newInstance();
            // The statement names its schema explicitly, so the row lands in the schema given by
            // biserica, not in the database in the URL.
            con = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
        if(!con.isClosed())
                rs=null;
            PreparedStatement ps= con.prepareStatement(sq);
            ps.setString(1, slujitor);
            // Keeps the last executed statement in the shared stmt field.
            stmt= ps;
            ps.executeUpdate();
            con.close();
           
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
            // Wrapping and rethrowing lets the caller see a failed insert, unlike delete and
            // rename, which only log.
            throw new RuntimeException(e);
        }

    }


//stergerea slujitorului selectat
public void Sterge_slujitor(String test, String slujitor){

       partitia1=new CalePartitie();
           partitia1.Partitia();

try{
computername=System.getProperty("user.name");
 
 BufferedReader in = new BufferedReader ( new FileReader(partitia1.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/mysql_user"));

    user1 = in.readLine().toString();
    pass1 = in.readLine().toString();

 }catch(IOException e){
	}

    try {
decrypt1=SimpleStringCipher.decrypt(user1);
decrypt2=SimpleStringCipher.decrypt(pass1);
         
         Class.forName("com.mysql.jdbc.Driver").newInstance();
         con2= DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);


         // Removes every row whose Slujitori equals slujitor exactly, so duplicates all go; with
         // no match nothing changes and no error is raised.
         PreparedStatement ps= con2.prepareStatement("DELETE FROM `"+test.replace("`", "``")+"`.`Tabel_Slujitori` WHERE `Tabel_Slujitori`.`Slujitori` = ?");
         ps.setString(1, slujitor);
         stmt6= ps;
         ps.executeUpdate();
         con2.close();

    }catch(Exception e) {
         System.err.println("Exception: "+e.getMessage());
        }

}
 //modificati slujitorii
public void Modificare_slujitor(String data1,String data2, String data3){


partitia2=new CalePartitie();
partitia2.Partitia();

try{
computername=System.getProperty("user.name");

 BufferedReader in = new BufferedReader ( new FileReader(partitia2.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/mysql_user"));

  user1 = in.readLine().toString();
  pass1 = in.readLine().toString();

 }catch(IOException e){
	}
     
    try {
  decrypt1=SimpleStringCipher.decrypt(user1);
  decrypt2=SimpleStringCipher.decrypt(pass1);  
         
         Class.forName("com.mysql.jdbc.Driver").newInstance();
         con2= DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);


         // data1 is the schema, data2 the new name, data3 the old one: with data2 "Diacon" and
         // data3 "Preot", every "Preot" row becomes "Diacon".
         PreparedStatement ps= con2.prepareStatement("UPDATE `"+data1.replace("`", "``")+"`.`"+"Tabel_Slujitori`"+"SET `Slujitori` = ? WHERE `Tabel_Slujitori`.`Slujitori` = ?");
         ps.setString(1, data2);
         ps.setString(2, data3);
         // Shares the stmt6 field with the delete method, so it holds whichever of the two ran
         // last.
         stmt6= ps;
         ps.executeUpdate();
         con2.close();

    }catch(Exception e) {
         System.err.println("Exception: "+e.getMessage());
        }
    }
}
