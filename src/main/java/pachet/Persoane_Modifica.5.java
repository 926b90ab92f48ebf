package pachet;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

/*
 * Database and form routines that update family and spouse records, clear
 * photos, and set marital status for a person.
 */
public class Persoane_Modifica extends Persoane {
	
	
	public JButton Sterge_poza;
	public String decrypt13;
    public String decrypt23;
	public Connection con6;
	public Connection con10;
	public String numeBiserica;
	public String indexFamilie;
	public Statement stmt3x;
	public Connection con6x;
	public Statement stmt6x;
	public ResultSet rs6x ;
	public JTextField Casute[];
	public JComboBox Combo[];
	public JButton selectSot;
	public Statement stmt6;
	public Statement stmt10;
	public ResultSet rs63;
	public ResultSet rs10;
	public JCheckBox select_sot;
	public JLabel 	sot_sotie2;
	public String cale_Foto;
	public String index_Persoana;
	public String Nume_pre;
	public String Data_civ;
	public String Data_rel;
	public String Cult_rel;
	public String Data_nas_so_sotie;
	public String Frecv_so_sotie;
	public String f;
	public JLabel Membru_familie;
	public JPanel membru_familie;
	public String indexSot;
	public String indexSotie;
	
	



	 public void Execut_selectiex(String Nume, String Prenume, String numeBiserica, String Sexul, String Varsta, String Index){
 		
 	    try
 	    {
 	    	Class.forName("com.mysql.jdbc.Driver").newInstance();
 	    	con6x = null;
 	        rs6x = null;
 	        con6x = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
 	       
 	        PreparedStatement stmt6xp = con6x.prepareStatement("UPDATE `"+numeBiserica+"`.`Selectii` "+
         					"SET `Numele` = ?, "+
         					"`Prenumele` = ?,"+
         					"`Sexul` = ?, "+
         					"`V\u00e2rsta` = ?,"+
         					"`index so\u0163/so\u0163ie` = ? "+
         					"WHERE `Selectii`.`index` = '1'");
 	        stmt6x = stmt6xp;
 	        stmt6xp.setString(1, Nume);
 	        stmt6xp.setString(2, Prenume);
 	        stmt6xp.setString(3, Sexul);
 	        stmt6xp.setString(4, Varsta);
 	        stmt6xp.setString(5, Index);
 	        stmt6xp.executeUpdate();
         System.out.println(Varsta);
 
 	      	 if (rs6x != null) rs6x.close();
 	         con6x.close();
 	           	        
 	       }
 	       catch (Exception e)
 	       {
 	      	
 	           System.err.println ("Exception: " + e.getMessage());
 	       }
 	      
 	
 	}


 			
 	public void Select_baza(String index, String numeBiserica){//scoate calea fotografiei

 	    try
 	    {
 	    	Class.forName("com.mysql.jdbc.Driver").newInstance();
 	    	con10 = null;
 	        rs10 = null;
 	        con10 = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
 	       
 	        PreparedStatement stmt10p = con10.prepareStatement("SELECT `Fotografie` FROM `"+numeBiserica+"`.`Persoane` "
         					+" WHERE `index` = ?");
 	        stmt10 = stmt10p;
 	        stmt10p.setString(1, index);
         rs10 = stmt10p.executeQuery();
         while (rs10.next()){
        
        	 cale_Foto = rs10.getString(1);//calea fotografiei
         }
 	      	 if (con10 != null) rs10.close();
 	         con10.close();
 	       }
         
 	       catch (Exception er)
         {
         	// erorile de citire sunt ignorate
         }
 	      
 	
 	}
 	

 	
 	public void Sterge_poza(String index, String numeBiserica, String cale_Poza){//sterge calea fotografiei din baza de date


 	    try
 	    {

	    	Class.forName("com.mysql.jdbc.Driver").newInstance();
	    	con10 = null;
	        rs10 = null;
	        con10 = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
	       
	        PreparedStatement stmt10p = con10.prepareStatement("UPDATE `"+numeBiserica+"`.`Persoane`"+ "SET `Fotografie` = '' "+
	    			" WHERE `Persoane`.`index` = ?");
	        stmt10 = stmt10p;
	        stmt10p.setString(1, index);
	        stmt10p.executeUpdate();

 	      	 if (rs10 != null) rs10.close();
 	         con10.close();
              
 	    }
         
 	    catch (Exception er)
        {
        	// erorile sunt ignorate
        }
 	      
 	
 	}
 	
 		
 		                                    		                                      
 			
// cauta familia persoanei si completeaza datele sotului/sotiei
	public void Cauta_index_Familie(JTable tabel, int randul){
 		
 	    try
 	    {
 	    	Class.forName("com.mysql.jdbc.Driver").newInstance();
 	    	con10 = null;     	
 	    	ResultSet rsx = null;
 	    	ResultSet rsx2 = null;
 	        rs10 = null;
 	        stmt3x = null;
 	        PreparedStatement stmt3x2 = null;
 	    	
 	        con10 = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
 	       
 	        PreparedStatement stmt10p = null;
 	        PreparedStatement stmt3xp = con10.prepareStatement("SELECT * FROM `"+numeBiserica+"`.`Persoane` "+ 
							" WHERE `index` = ?");
 	        stmt3x = stmt3xp;
         	stmt3x2 = con10.prepareStatement("SELECT * FROM `"+numeBiserica+"`.`Persoane` "+ 
							" WHERE `index` = ?");
         	stmt3x2.setString(1, tabel.getValueAt(randul, 72).toString());
         	  
				rsx2 = stmt3x2.executeQuery();
         	
				// se preia starea civila
				while(rsx2.next()){
					Combo[11].setSelectedItem(rsx2.getString(12));
					
				
				}
				
				if(tabel.getValueAt(randul, 5).toString().equals("b\u0103rbat") 
						&& !(tabel.getValueAt(randul, 5).toString().equals("")) ) {
        		// caut familia in care persoana este sot
					stmt10p = con10.prepareStatement("SELECT * FROM `"+numeBiserica+"`.`Familii` "+ 
							" WHERE `Num\u0103rul fi\u015fei de membru a so\u0163ului` = ?");
					stmt10 = stmt10p;
					stmt10p.setString(1, index_Persoana);
					rs10 = stmt10p.executeQuery();
					while(rs10.next()){
						if(!rs10.getString(1).equals("")){
							Combo[11].setSelectedItem("c\u0103s\u0103torit(\u0103)");
							select_sot.setSelected(true);
        				Casute[23].setEditable(true);//data casatoriei;
        				selectSot.setEnabled(true);
        				select_sot.setEnabled(true);
        				select_sot.setSelected(true);
        				Casute[24].setEditable(true);//data receptionarii ca membru al bisericii;
        				Casute[25].setEditable(true);//cultul religios, in care este inregistrat(a), sot/sotie;
        				Casute[26].setEditable(true);//data nasterii, sotului/sotiei;
        				Combo[1].setEnabled(true);//frecventa cu care participa la serviciul divin;
  
        		System.out.println("S-a g\u0103sit familia X2 cu indexul: " + rs10.getInt(1));
        		this.indexFamilie = Integer.toString(rs10.getInt(1)); 
        		//caut sotia
        		if((!rs10.getString(10).equals("0"))){//si caut sotia in tabela Persoane la indexul
					System.out.println("So\u0163ia apare ca membr\u0103 a bisericii cu indexul: " +rs10.getString(10));
					indexSotie = rs10.getString(10);
					stmt3xp.setString(1, rs10.getString(10));
					rsx = stmt3xp.executeQuery();
					while(rsx.next()){
						System.out.println("Numele so\u0163iei din famlie: " + rsx.getString(3));//numele si prenumele sotiei
						System.out.println("Prenumele so\u0163iei din famlie: " + rsx.getString(4));
						
						
						this.Execut_selectiex (rsx.getString(3), rsx.getString(4), numeBiserica, "0", rs10.getString(7), rs10.getString(10));//in tabela Selectii
						Nume_pre = rsx.getString(3) + " " +rsx.getString(4);
        	
						Casute[22].setText(Nume_pre);//numele si prenumele sotiei
						sot_sotie2.setText(Nume_pre);//numele si prenumele sotiei
        	
					
						Data_civ = rs10.getString(11);//formatul mysql
						this.format_Converter(Data_civ);
        	
						Casute[23].setText(f);//data casatoriei; formatul "02.02.2004"
						Data_civ = f;
						Data_rel = rs10.getString(12);
						this.format_Converter(Data_rel);
        	
						Casute[24].setText(f);//data receptionarii ca membru al bisericii
						Data_rel = f;
						Cult_rel = rs10.getString(8);
						if (!Cult_rel.equals("")){
						Casute[25].setText(Cult_rel);  //cultul religios, in care este inregistrata sotia
						}else Casute[25].setText("-");
						Data_nas_so_sotie = rsx.getString(5);
								this.format_Converter(Data_nas_so_sotie);
        	
						Casute[26].setText(f);//data nasterii sotiei
						Data_nas_so_sotie = f;
						Frecv_so_sotie = rs10.getString(9);
						Combo[1].setSelectedItem(Frecv_so_sotie);//cat frecventeaza biserica sotia
        				Membru_familie.setText("So\u0163ia este \u00eenregistrat\u0103 ca membr\u0103 \u00een biseric\u0103!");
        				this.membru_familie.repaint();
					}
				}else{
					
					Nume_pre = rs10.getString(2)+ " " +rs10.getString(15);// datele sunt preluate din tabela Familii
        				Casute[22].setText(Nume_pre);//numele si prenumele sotiei
        				Data_civ = rs10.getString(11);
        				this.format_Converter(Data_civ);
        				
        				Casute[23].setText(f);//data casatoriei in format "02.02.2004"
        				Data_civ = f;
        				Data_rel = rs10.getString(12);
        				this.format_Converter(Data_rel);
        				
        				Casute[24].setText(f);//data receptionarii ca membru al bisericii; in format "02.02.2004"
        				Data_rel = f;
        				Cult_rel = rs10.getString(8);
        				if (!Cult_rel.equals("")){
        					Casute[25].setText(Cult_rel);  //cultul religios, in care este inregistrata sotia
        				}else Casute[25].setText("-");
        				Data_nas_so_sotie = rs10.getString(17);
        				Casute[26].setText(Data_nas_so_sotie);//data nasterii sotiei
        				Frecv_so_sotie = rs10.getString(9);
        				Combo[1].setSelectedItem(Frecv_so_sotie);//cat frecventeaza biserica sotia
        				Membru_familie.setText("So\u0163ia nu este \u00eenregistrat\u0103 ca membr\u0103 \u00een biseric\u0103!");
        				this.membru_familie.repaint();
				}
        		
						}
					}
    			   
        }else{
        	// caut familia in care persoana este sotie
        	stmt10p = con10.prepareStatement("SELECT * FROM `"+numeBiserica+"`.`Familii` "+ 
									" WHERE `Num\u0103rul fi\u015fei de membru a so\u0163iei` = ?");
        	stmt10 = stmt10p;
        	stmt10p.setString(1, index_Persoana);
        	rs10 = stmt10p.executeQuery();
				
									while(rs10.next()){
										if(!rs10.getString(1).equals("")){
											Combo[11].setSelectedItem("c\u0103s\u0103torit(\u0103)");
											// preia din familie X1, data casatoriei, cultul religios;                                         
        				Casute[22].setEditable(true);//numele si prenumele sotului
        				Casute[23].setEditable(true);//data casatoriei
        				selectSot.setEnabled(true);
        				select_sot.setEnabled(true);
        				select_sot.setSelected(true);
        				Casute[24].setEditable(true);//data receptionarii ca membru al bisericii;
        				Casute[25].setEditable(true);//cultul religios, in care este inregistrat(a), sot/sotie;
        				Casute[26].setEditable(true);//data nasterii, sotului/sotiei;
        				Combo[1].setEnabled(true);//frecventa cu care participa la serviciul divin;
        		System.out.println("S-a g\u0103sit familia X1 cu indexul: " + rs10.getInt(1));
        		this.indexFamilie = Integer.toString(rs10.getInt(1)); 
        		//caut sotul
        		if (!(rs10.getString(6).equals("0"))){//si caut sotul in tabela Persoane la indexul  

					System.out.println("So\u0163ul apare ca membru al bisericii cu indexul: " +rs10.getString(6));
					indexSot = rs10.getString(6);

					stmt3xp.setString(1, rs10.getString(6));
					rsx = stmt3xp.executeQuery();
					while(rsx.next()){

						System.out.println("Numele so\u0163ului din famlie: " + rsx.getString(3));//numele si prenumele sotului
						System.out.println("Prenumele so\u0163ului din famlie: " + rsx.getString(4));
						
						
						this.Execut_selectiex (rsx.getString(3), rsx.getString(4), numeBiserica, "1", rs10.getString(3), rs10.getString(6));

						Nume_pre = rsx.getString(3) + " " +rsx.getString(4);
        		
						Casute[22].setText(Nume_pre);//numele si prenumele sotului    
						sot_sotie2.setText(Nume_pre);//numele si prenumele sotului    
						
       
        				Data_civ = rs10.getString(11);
        				this.format_Converter(Data_civ);
        		
        				Casute[23].setText(f);//data casatoriei in format "02.02.2004"
        				Data_civ = f;
        				Data_rel = rs10.getString(12);
        				this.format_Converter(Data_rel);
        		
        				Casute[24].setText(f);//data receptionarii ca membru al bisericii; in format "02.02.2004"
        				Data_rel = f;
        				Cult_rel = rs10.getString(4);
        				if (!Cult_rel.equals("")){
        					Casute[25].setText(Cult_rel);  //cultul religios, in care este inregistrat sotul
        				}else Casute[25].setText("-");
        		    
        				Data_nas_so_sotie = rsx.getString(5);
        				this.format_Converter(Data_nas_so_sotie);
        				
        				Casute[26].setText(f);//data nasterii sotului in format "02.02.2004"    
        				Data_nas_so_sotie = f;
        				Frecv_so_sotie = rs10.getString(5);
        				Combo[1].setSelectedItem(Frecv_so_sotie);//cat frecventeaza biserica sotul
        				Membru_familie.setText("So\u0163ul este \u00eenregistrat ca membru \u00een biseric\u0103!");
        				this.membru_familie.repaint();
					}
				}else{
					
					Nume_pre = rs10.getString(2)+ " " +rs10.getString(15);// datele sunt preluate din tabela Familii
        				Casute[22].setText(Nume_pre);//numele si prenumele sotului 
        				
        				Data_civ = rs10.getString(11);
        				this.format_Converter(Data_civ);
        				Casute[23].setText(f);//data casatoriei in format "02.02.2004"
        				Data_civ = f;
        				Data_rel = rs10.getString(12);
        				this.format_Converter(Data_rel);
        				Casute[24].setText(f);//data receptionarii ca membru al bisericii; in format "02.02.2004"
        				Data_rel = f;
        				Cult_rel = rs10.getString(4);
        				if (!Cult_rel.equals("")){
        					Casute[25].setText(Cult_rel);  //cultul religios, in care este inregistrat sotul
        				}else Casute[25].setText("-");
        				Data_nas_so_sotie = rs10.getString(17);
        				Casute[26].setText(Data_nas_so_sotie);//data nasterii sotului
        				Frecv_so_sotie = rs10.getString(5);
        				Combo[1].setSelectedItem(Frecv_so_sotie);//cat frecventeaza biserica sotul
        				Membru_familie.setText("So\u0163ul nu este \u00eenregistrat ca membru \u00een biseric\u0103!");
        				this.membru_familie.repaint();
				}
        		
										}
									}
        }
 	      	 if (con10 != null) stmt3x.close();
 	         rs10.close();
 	         con10.close();
 	      
 	       }
 	       catch (Exception er)
        {
        	// erorile de citire sunt ignorate
        }

 			
	}                          
 			                                    		                                      
 		public void format_Converter(String s){ //s = "2004-02-02"

 			String a = s.substring(0, 4);
 			String b = s.substring(5, 7);
 			String cc = s.substring(8, 10);
         
   	      
 			f = cc + "." + b + "." + a; //se formateaza data "02.02.2004"
        
 		}		                                    		                                      
 			                                    		                                      

// ------------------------------reseteaza campurile de date privitor la sot/sotie, pentru selectie-------------------------------------
	
	public void Resetare(String numeBiserica){
  	    	
  	    try
  	    {
  	    	Class.forName("com.mysql.jdbc.Driver").newInstance();
  	    	con6 = null;
  	        rs63 = null;
  	        con6= DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
  	        
  	        stmt6 = con6.createStatement();


          stmt6.executeUpdate("UPDATE `"+numeBiserica+"`.`Selectii`  "+
          					"SET `Numele` = '', "+
          					"`Prenumele` = '',"+
          					"`Sexul` = '3', "+
          					"`V\u00e2rsta` = '0',"+
          					"`index so\u0163/so\u0163ie` = '0' "+
          					"WHERE `Selectii`.`index` = '1'");

  	      	 if (rs63 != null) rs63.close();
  	         con6.close();
          	 	        }
  	       catch (Exception e)
  	       {
  	      	
  	           System.err.println ("Exception: " + e.getMessage());
  	       }
  	      
  	
  	}


// ----------------se sterge familia si se atribuie starea civila vaduv(a) sotului ramas in viata----------------------	
	public void ModificaPersoanaDecedata(JTable tabela3, int seriesIndex1x) {
		
		if(!(Combo[11].getSelectedItem().toString().equals("c\u0103s\u0103torit(\u0103)"))) return; 
	
		String indexSotie = "";
		
		try
		{
		Class.forName("com.mysql.jdbc.Driver").newInstance();
		con1 = null;
		con2 = null;
		rs = null;
		con1 = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
		
		PreparedStatement stmtp = null;
		if(Combo[0].getSelectedItem().toString().equals("B\u0103rbat")){
		if (con1!=null) stmtp = con1.prepareStatement("SELECT `Familii`.`Num\u0103rul fi\u015fei de membru a so\u0163iei` FROM `"+numeBiserica+"`.`Familii` WHERE `index` = ?");
		}else{
		if (con1!=null) stmtp = con1.prepareStatement("SELECT `Familii`.`Num\u0103rul fi\u015fei de membru a so\u0163ului` FROM `"+numeBiserica+"`.`Familii` WHERE `index` = ?");
		}
		stmt = stmtp;
		stmtp.setString(1, indexFamilie);
		rs = stmtp.executeQuery();
		 
		while (rs.next()){
			indexSotie = rs.getString(1); 
		}
		
		PreparedStatement stmt2p = con1.prepareStatement("UPDATE `"+numeBiserica+"`.`Persoane`"+ "SET `Starea civil\u0103` = ? "+
				" WHERE `Persoane`.`index` = ?");
		stmt2 = stmt2p;
		PreparedStatement stmt3xx = con1.prepareStatement("UPDATE `"+numeBiserica+"`.`Persoane`"+ "SET `index_Familii` = '0' "+
				" WHERE `Persoane`.`index` = ?");
		
		stmt2p.setString(1, "v\u0103duv(\u0103)");
		stmt2p.setString(2, indexSotie);
		stmt2p.executeUpdate();
		stmt3xx.setString(1, indexSotie);
		stmt3xx.executeUpdate();
		
		stmt2p.setString(1, "nec\u0103s\u0103torit(\u0103)");
		stmt2p.setString(2, index_Persoana);
		stmt2p.executeUpdate();
		stmt3xx.setString(1, index_Persoana);
		stmt3xx.executeUpdate();
		
		PreparedStatement stmtDelete = con1.prepareStatement("DELETE FROM `"+numeBiserica+"`.`Familii` WHERE `Familii`.`index` = ?");
		stmtDelete.setString(1, indexFamilie);
		stmtDelete.executeUpdate();
		
		
		rs.close();
		con1.close();
		con2.close();
		
		}
		catch (Exception e)
		{
		    System.err.println ("Exception: " + e.getMessage());
		}

		
		}

// ----------------se reseteaza index_Familii al sotului/sotiei cand persoana nu este casatorita-------------------------
	public void CorectareStareCivila() {
 		
		if(Combo[11].getSelectedItem().toString().equals("c\u0103s\u0103torit(\u0103)")) return; 
	
		String indexSotie = "";
		
		try
		{
		Class.forName("com.mysql.jdbc.Driver").newInstance();
		con1 = null;
		con2 = null;
		rs = null;
		con1 = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
		
		Statement stmt3xx = con1.createStatement();
		
		PreparedStatement stmtp = null;
		if(Combo[0].getSelectedItem().toString().equals("B\u0103rbat")){//cauta indexul sotiei 
		if (con1!=null) stmtp = con1.prepareStatement("SELECT `Familii`.`Num\u0103rul fi\u015fei de membru a so\u0163iei` FROM `"+numeBiserica+"`.`Familii` WHERE `index` = ?");
		}else{
		if (con1!=null) stmtp = con1.prepareStatement("SELECT `Familii`.`Num\u0103rul fi\u015fei de membru a so\u0163ului` FROM `"+numeBiserica+"`.`Familii` WHERE `index` = ?");
		}
		stmt = stmtp;
		stmtp.setString(1, indexFamilie);
		rs = stmtp.executeQuery();
		 
		while (rs.next()){
			indexSotie = rs.getString(1); 
		}
		
		if(!indexSotie.equals("")){ //corecteaza index_Familii la index = 0 pentru sot/sotie
			PreparedStatement stmt2p = con1.prepareStatement("UPDATE `"+numeBiserica+"`.`Persoane`"+ "SET `index_Familii` = '0' "+
					" WHERE `Persoane`.`index` = ?");
			stmt2 = stmt2p;
			stmt2p.setString(1, indexSotie);
			stmt2p.executeUpdate();
		}
		
		rs.close();
		con1.close();
		con2.close();
		
		}
		catch (Exception e)
		{
		    System.err.println ("Exception: " + e.getMessage());
		}

		
		}
	
// ----------------se obtine numele si prenumele sotului/sotiei dupa index-------------------------
	public String ObtineSotSotie1(String indexSot) {
 		String NumePrenumeSot1 = "";
	
		try
		{
		Class.forName("com.mysql.jdbc.Driver").newInstance();
		con1 = null;
		rs = null;
		con1 = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
		
		PreparedStatement stmtp = con1.prepareStatement("SELECT `Persoane`.`Nume`, `Persoane`.`Prenume` FROM `"+numeBiserica+"`.`Persoane` WHERE `index` = ?");
		stmt = stmtp;
		stmtp.setString(1, indexSot);
		if (con1!=null) rs = stmtp.executeQuery();
	
		while (rs.next()){
			NumePrenumeSot1 = rs.getString(1) +" "+ rs.getString(2);
			System.out.println("Nume Prenume Sot membru: "+NumePrenumeSot1);
		}
		
		rs.close();
		con1.close();
		return NumePrenumeSot1;
		
		
		}
		catch (Exception e)
		{
		    System.err.println ("Exception: " + e.getMessage());
		    return NumePrenumeSot1;
		}

		
		}

// ----------------se modifica indexul familiei pentru un index de persoana si se sterge fisa acestei familii-------------------------
	public String ModificaIndexFamilie(String index, String indexFamilie) {
 		String NumePrenumeSot1 = "";
	
		try
		{
		Class.forName("com.mysql.jdbc.Driver").newInstance();
		con1 = null;
		rs = null;
		con1 = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
		
		PreparedStatement stmtp = con1.prepareStatement("UPDATE `"+numeBiserica+"`.`Persoane`"+ "SET `index_Familii` = '0' "+
				" WHERE `Persoane`.`index` = ?");
		stmt = stmtp;
		stmtp.setString(1, index);
		if (con1!=null) stmtp.executeUpdate();
		
		PreparedStatement stmtDelete = con1.prepareStatement("DELETE FROM `"+numeBiserica+"`.`Familii` WHERE `Familii`.`index` = ?");
		stmtDelete.setString(1, indexFamilie);
		stmtDelete.executeUpdate();

		
		con1.close();
		return NumePrenumeSot1;
		
		
		}
		catch (Exception e)
		{
		    System.err.println ("Exception: " + e.getMessage());
		    return NumePrenumeSot1;
		}

		
		}
}
