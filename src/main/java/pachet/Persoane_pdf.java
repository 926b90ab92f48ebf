/*
 * Renders the visible columns of a Swing JTable as an A4 PDF table with iText, then opens the file
 * through the Windows rundll32 file protocol handler. Imprima_pdf counts the columns with a
 * nonzero width among the first 77 and picks one of five fixed layouts from that count. Each
 * layout writes a title, a spanning MEMBRI banner, a header row and one PDF row per table row,
 * showing ImageIcon cells as photos. For those cells it calls caleFoto, which reads encrypted
 * MySQL credentials from a file, queries the Persoane table of the schema named by biserica2 and
 * returns the stored photo path. Both methods build their paths from Partitia1, read after
 * CalePartitie.Partitia() runs, plus the current user name.
 */
package pachet;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class Persoane_pdf {
	
	/**
	 * Shared public state: Imprima_pdf sets biserica2 and reads it back for photo lookups, and
	 * caleFoto fills the rest on each call, where they keep their last values afterwards.
	 */
	public String biserica2,cale_Foto,computername1,user,pass,decrypt1,decrypt2;
	/**
	 * The connection, result set and statement of the latest caleFoto call; caleFoto closes rs10
	 * and con10 before a normal return, but the fields still hold the references.
	 */
	public Connection con10;
	public ResultSet rs10;
	public Statement stmt10;

	/**
	 * partitia serves Imprima_pdf and partitia1 serves caleFoto; each call replaces its field with
	 * a new instance.
	 */
	public CalePartitie partitia;
	public CalePartitie partitia1;
	
	/**
	 * Builds and opens the PDF for tabel. The title is optional when it is non-empty and biserica
	 * otherwise, while the original biserica is still used as the schema for photo lookups.
	 */
	public void Imprima_pdf(javax.swing.JTable tabel,String biserica,String optional,DefaultTableModel model,TableColumn [] colx) throws Exception, IOException, InterruptedException
	{
	  partitia = new CalePartitie();
	  // Partitia() has to run before Partitia1 is read, since every path below is built from that
	  // prefix.
	  partitia.Partitia();
	  // biserica2 keeps the schema name for caleFoto before the title override on the next line
	  // can replace biserica.
	  biserica2=biserica;
	  if(optional.equals("")==false){biserica=optional;}
	  String computername = System.getProperty("user.name" );
	
	  ////// fisierul pentru locking
	  RandomAccessFile file = null;
	  FileChannel f = null;
	  FileLock lock = null;
	  
	  File lockfile = new File(partitia.Partitia1 + "/Users/"+computername+"/.Evidenta_biserici/pdf/persoane.pdf");
	  // Opening in rw mode creates an empty file when none exists, so the exists() test that
	  // follows holds once this line succeeds.
	  file = new RandomAccessFile(lockfile, "rw");  
	  f = file.getChannel();
	  if(lockfile.exists()){try{
		  // tryLock returns null when another program holds a lock on the file. Any lock taken is
		  // released at once, so this only probes the file and does not keep it locked while the
		  // PDF is written.
		  lock = f.tryLock();
		  if (lock != null) lock.release();  
	  	  file.close();
		  }catch (OverlappingFileLockException e){
		  }
	  }
	  
	  // IDENTITY_H with an embedded font lets any glyph in the TTF file be drawn, not just a
	  // single-byte code page. bf2 loads the same file and only serves the banner text.
	  BaseFont bf = BaseFont.createFont(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/librarii/ARIAL.TTF", BaseFont.IDENTITY_H, BaseFont.EMBEDDED); 
      BaseFont bf2 = BaseFont.createFont(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/librarii/ARIAL.TTF", BaseFont.IDENTITY_H, BaseFont.EMBEDDED); 
                           
	  Document document = new Document(PageSize.A4);
	            
	  // FileOutputStream creates or truncates the very file probed above, so any earlier PDF at
	  // this path is replaced.
	  PdfWriter.getInstance(document, new FileOutputStream(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/persoane.pdf"));
	  document.open();
	  try{
	  int numarRanduri = tabel.getRowCount();
	  int numarColoane = tabel.getColumnCount();
	  // Used only for the console line below. Row 0, column 1 is read only when there is at least
	  // one row; otherwise the empty string is used.
	  String NumePersoana = numarRanduri > 0 ? tabel.getValueAt(0, 1).toString() : "";
	  System.out.println("Numărul de rânduri a tabelului: " + numarRanduri);
	  System.out.println("Numărul de coloane a tabelului: " + numarColoane);
	  System.out.println("Numele primului tip de slujitor: " + NumePersoana);
	  // number of visible columns decides the layout
	  int m1 = 0;
	  // A column counts as visible when its width in the first 77 view columns is above zero.
	  // getColumn throws when the column model holds fewer than 77 columns, so the table must
	  // carry at least that many.
	  TableColumn col3[] = new TableColumn[77];   
	            for(int k3=0;k3<77;k3++){
		        	col3[k3] = tabel.getColumnModel().getColumn(k3);
		        	if(col3[k3].getWidth()>0){
		        		m1++;
		        			}
		        	} 
		        // m1 selects the layout. Exactly 3, 4, 5 or 6 visible columns each get their own
		        // branch, and more than 6 use the seven-column one. With fewer than 3, no branch
		        // runs, so nothing is added after open and no viewer starts.
		        if(m1==4){     
	            // These are relative widths. The first column gets 2 of 35 parts, about 5.7
	            // percent, and each other column about 31.4 percent. A4 is 595 points wide with
	            // default 36-point margins, so the 90 percent table is about 471 points and a wide
	            // column about 148.
	            float[] colsWidth = {2f,11f,11f,11f};
	            	Paragraph paragraph = new Paragraph(biserica,new Font(bf, 25));
	            	paragraph.setAlignment(Element.ALIGN_CENTER);
	            	paragraph.setSpacingAfter(30);
	            	paragraph.setIndentationLeft(32);
	            	paragraph.setIndentationRight(32);
	            	document.add(paragraph);
	            	PdfPTable table = new PdfPTable(colsWidth);
		            // The banner cell spans all four columns, so it fills the first table row
		            // alone.
		            PdfPCell cell = new PdfPCell(new Paragraph("MEMBRI",new Font(bf2, 20)));
		            table.setWidthPercentage(90);
		            cell.setColspan(4);
		            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
		            cell.setBackgroundColor(new BaseColor(128, 200, 128));
		            cell.setPadding(10);
		            table.addCell( cell );
	   int m =0;
	   int k = 0;
	   TableColumn col[] = new TableColumn[77];
	   TableColumn col2[] = new TableColumn[77];
	   Object [] rand_coloana = new Object[10];
		String [] header = new String [10];
	    // Collects the names of the visible columns in view order. The 10 slots are enough here
	    // because m reaches the same count as m1, which is 4 in this branch.
	    for(int k2=0;k2<77;k2++){
	        	col[k2] = tabel.getColumnModel().getColumn(k2);
	        	if(col[k2].getWidth()>0){
	        		header[m]=tabel.getColumnName(k2);
	        		m++;
	        			}
	        	}   
	        // The header row has one orange cell per visible column name and fills exactly one row
	        // of four.
	        for (int j = 0; j < 4 ; j++) {
		            
		             cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
		             cell.setHorizontalAlignment( Element.ALIGN_CENTER );
		             cell.setBackgroundColor(new BaseColor(250, 150, 50));
		             cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		             table.addCell(cell);
		        	}
	        int f1=0;
	        String caleFoto ="";
	            // For each row, the values of the first four visible columns are copied into
	            // rand_coloana in view order. They are then turned into exactly four cells, so PDF
	            // rows never shift.
	            for (int i = 0; i < numarRanduri ; i++) {
	            	for(int ks=0;ks<77;ks++){
			        	col2[ks] = tabel.getColumnModel().getColumn(ks);
			        	// The f1 < 4 test stops copying after the fourth visible column, even
			        	// though the scan continues to column 76.
			        	if(col2[ks].getWidth()>0 && f1<4){
			        		rand_coloana[f1]=tabel.getValueAt(i,ks);
			        		f1++;
			        			}
			        	} 
	            	
	            	for (int j = 0; j < 4 ; j++) {
	            		if(rand_coloana[j]!=null){
							// A value becomes a photo only when its class is exactly
							// javax.swing.ImageIcon. A subclass fails this name test and falls to
							// the text branch below.
							if(rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon")){
				            	// The photo does not come from the icon itself. The value in view
				            	// column 72 of the same row is passed to caleFoto as the key for
				            	// the `index` column, and the path it returns is loaded from disk.
				            	caleFoto=caleFoto(biserica2,tabel.getValueAt(i,72).toString());
				        		// The path from caleFoto goes straight to Image.getInstance. Any
				        		// exception thrown here ends in the outer catch, which closes the
				        		// document and rethrows.
				        		Image checkbox = Image.getInstance(caleFoto);
				        		// The size is fixed at 147 by 100 points, whatever the source
				        		// aspect ratio, to match the roughly 148-point column width.
				        		checkbox.scaleAbsolute(147,100);
				    			// Passing false keeps the image at its scaled size instead of
				    			// fitting it to the cell.
				    			cell = new PdfPCell(checkbox,false);
				            	cell.setHorizontalAlignment( Element.ALIGN_CENTER );
								cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
								table.addCell(cell);
							 }
	            		}
	            			
	            			// The image test and this text test are separate ifs, and only the
	            			// else below pairs with this one. So each j adds exactly one cell: an
	            			// image, text or an empty cell.
	            			if(rand_coloana[j]!=null){
	            				if(rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon")==false){  
				               cell = new PdfPCell(new Paragraph(rand_coloana[j].toString(),new Font(bf)));
				               cell.setHorizontalAlignment( Element.ALIGN_CENTER );
				               cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				               table.addCell(cell);
	            			}
	            		}
	            			
	            			else if(rand_coloana[j]==null)
				            {
				                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
				                    cell.setHorizontalAlignment( Element.ALIGN_CENTER );
				                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				                    table.addCell(cell);
				            } 
	            		  
	            		}
	                // Without this reset, the next row would copy nothing, since f1 would already
	                // be 4. It would then repeat the previous row's values still left in
	                // rand_coloana.
	                f1=0; 
	            }       
	            
	            // The table is added only after all rows are built. The document is closed before
	            // the viewer is launched so the file on disk is complete when it opens.
	            document.add(table);
	            document.close();
	            // Hands the path to the rundll32 FileProtocolHandler entry of url.dll, which opens
	            // it with the program registered for that file type on Windows.
	            Process p =  Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " +partitia.Partitia1+ "/Users/"+computername+"/.Evidenta_biserici/pdf/persoane.pdf");
				// Waits for the launcher process to end. An interrupt surfaces from this method as
				// InterruptedException.
				p.waitFor();
	        }
		    
		    if(m1==3){     
	            // Widths 3:11:11 make 25 parts, so the first column gets 12 percent and the others
	            // 44 percent each.
	            float[] colsWidth = {3f,11f,11f};
	            	Paragraph paragraph = new Paragraph(biserica,new Font(bf, 25));
	            	paragraph.setAlignment(Element.ALIGN_CENTER);
	            	paragraph.setSpacingAfter(30);
	            	paragraph.setIndentationLeft(32);
	            	paragraph.setIndentationRight(32);
	            	document.add(paragraph);
	            	PdfPTable table = new PdfPTable(colsWidth);
		            PdfPCell cell = new PdfPCell(new Paragraph("MEMBRI",new Font(bf2, 20)));
		            table.setWidthPercentage(90);
		            cell.setColspan(3);
		            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
		            cell.setBackgroundColor(new BaseColor(128, 200, 128));
		            cell.setPadding(10);
		            table.addCell( cell );
	            
		   int m =0;
		   int k = 0;
		   TableColumn col[] = new TableColumn[77];
		   TableColumn col2[] = new TableColumn[77];
		   // This layout stores text rather than objects and has no image or empty-cell handling.
		   String [] rand_coloana = new String[10];
			String [] header = new String [10];
		    for(int k2=0;k2<77;k2++){
		        	col[k2] = tabel.getColumnModel().getColumn(k2);
		        	if(col[k2].getWidth()>0){
		        		header[m]=tabel.getColumnName(k2);
		        		m++;
		        			}
		        	}   
		        for (int j = 0; j < 3 ; j++) {
			            
			             cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
			             cell.setHorizontalAlignment( Element.ALIGN_CENTER );
			             cell.setBackgroundColor(new BaseColor(250, 150, 50));
			             cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			             table.addCell(cell);
			        	}
		        int f1=0;
		            for (int i = 0; i < numarRanduri ; i++) {
		            	for(int ks=0;ks<77;ks++){
				        	col2[ks] = tabel.getColumnModel().getColumn(ks);
				        	if(col2[ks].getWidth()>0 && f1<3){
				        		// Console trace of the slot being filled, printed once for every
				        		// copied value.
				        		System.out.println("f1f1f1 "+f1);
				        		// Values are converted with toString while being copied. An
				        		// ImageIcon therefore prints as its text form, and a null value
				        		// throws into the outer catch.
				        		rand_coloana[f1]=tabel.getValueAt(i,ks).toString();
				        		f1++;
				        			}
				        	} 
		            	
		            	for (int j = 0; j < 3 ; j++) {
			            	cell = new PdfPCell(new Paragraph(rand_coloana[j],new Font(bf)));
			            	cell.setHorizontalAlignment( Element.ALIGN_CENTER );
							cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
							table.addCell(cell);
			                }
			                f1=0; 
		            }       
		            
		            document.add(table);
		            document.close();
		            Process p =  Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " +partitia.Partitia1+ "/Users/"+computername+"/.Evidenta_biserici/pdf/persoane.pdf");
					p.waitFor();
		        } 

			    if(m1==5){     
		            // Five columns give 2 + 44 = 46 parts, so the first column gets about 4.3
		            // percent and each other column about 23.9 percent, roughly 112 of the table's
		            // 471 points. The title and banner fonts drop to 23 and 18 points to fit.
		            float[] colsWidth = {2f,11f,11f,11f,11f};
		            	Paragraph paragraph = new Paragraph(biserica,new Font(bf, 23));
		            	paragraph.setAlignment(Element.ALIGN_CENTER);
		            	paragraph.setSpacingAfter(30);
		            	paragraph.setIndentationLeft(32);
		            	paragraph.setIndentationRight(32);
		            	document.add(paragraph);
		            	PdfPTable table = new PdfPTable(colsWidth);
			            PdfPCell cell = new PdfPCell(new Paragraph("MEMBRI",new Font(bf2, 18)));
			            table.setWidthPercentage(90);
			            cell.setColspan(5);
			            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
			            cell.setBackgroundColor(new BaseColor(128, 200, 128));
			            cell.setPadding(10);
			            table.addCell( cell );
		   int m =0;
		   int k = 0;
		   TableColumn col[] = new TableColumn[77];
		   TableColumn col2[] = new TableColumn[77];
		   Object [] rand_coloana = new Object[10];
			String [] header = new String [10];
		    for(int k2=0;k2<77;k2++){
		        	col[k2] = tabel.getColumnModel().getColumn(k2);
		        	if(col[k2].getWidth()>0){
		        		header[m]=tabel.getColumnName(k2);
		        		m++;
		        			}
		        	}   
		        for (int j = 0; j < 5 ; j++) {
			            
			             // The header is set at 12 points and the body text at 11 so that five
			             // columns of text fit the narrower cells.
			             cell = new PdfPCell(new Paragraph(header[j],new Font(bf, 12)));
			             cell.setHorizontalAlignment( Element.ALIGN_CENTER );
			             cell.setBackgroundColor(new BaseColor(250, 150, 50));
			             cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			             table.addCell(cell);
			        	}
		        int f1=0;
		        String caleFoto ="";
		            for (int i = 0; i < numarRanduri ; i++) {
		            	for(int ks=0;ks<77;ks++){
				        	col2[ks] = tabel.getColumnModel().getColumn(ks);
				        	if(col2[ks].getWidth()>0 && f1<5){
				        		rand_coloana[f1]=tabel.getValueAt(i,ks);
				        		f1++;
				        			}
				        	} 
		            	
		            	for (int j = 0; j < 5 ; j++) {
		            		if(rand_coloana[j]!=null){
								if(rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon")){
					            	caleFoto=caleFoto(biserica2,tabel.getValueAt(i,72).toString());	
					        		Image checkbox = Image.getInstance(caleFoto);
					        		// 112 by 100 points matches the roughly 112-point width of a
					        		// wide column in this layout.
					        		checkbox.scaleAbsolute(112,100);
					    			cell = new PdfPCell(checkbox,false);
					            	cell.setHorizontalAlignment( Element.ALIGN_CENTER );
									cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
									table.addCell(cell);
								 }
		            		}
		            			  
		            			if(rand_coloana[j]!=null){
		            				if(rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon")==false){  
					               cell = new PdfPCell(new Paragraph(rand_coloana[j].toString(),new Font(bf, 11)));
					               cell.setHorizontalAlignment( Element.ALIGN_CENTER );
					               cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					               table.addCell(cell);
		            			}
		            		}
		            			else if(rand_coloana[j]==null)
					            {
					                    cell = new PdfPCell(new Paragraph("",new Font(bf, 11)));
					                    cell.setHorizontalAlignment( Element.ALIGN_CENTER );
					                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					                    table.addCell(cell);
					            } 
		            		  
		            		}
		                f1=0; 
		            }       
		            
		            document.add(table);
		            document.close();
		            Process p =  Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " +partitia.Partitia1+ "/Users/"+computername+"/.Evidenta_biserici/pdf/persoane.pdf");
					p.waitFor();
		        }
			    
			    if(m1==6){     
		            // Six columns give 3 + 55 = 58 parts, so each wide column is about 19 percent,
		            // roughly 89 of the table's 471 points.
		            float[] colsWidth = {3f,11f,11f,11f,11f,11f};
		            	Paragraph paragraph = new Paragraph(biserica,new Font(bf, 22));
		            	paragraph.setAlignment(Element.ALIGN_CENTER);
		            	paragraph.setSpacingAfter(30);
		            	paragraph.setIndentationLeft(32);
		            	paragraph.setIndentationRight(32);
		            	document.add(paragraph);
		            	PdfPTable table = new PdfPTable(colsWidth);
			            PdfPCell cell = new PdfPCell(new Paragraph("MEMBRI",new Font(bf2, 18)));
			            table.setWidthPercentage(90);
			            cell.setColspan(6);
			            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
			            cell.setBackgroundColor(new BaseColor(128, 200, 128));
			            cell.setPadding(10);
			            table.addCell( cell );
		   int m =0;
		   int k = 0;
		   TableColumn col[] = new TableColumn[77];
		   TableColumn col2[] = new TableColumn[77];
		   Object [] rand_coloana = new Object[10];
			String [] header = new String [10];
		    for(int k2=0;k2<77;k2++){
		        	col[k2] = tabel.getColumnModel().getColumn(k2);
		        	if(col[k2].getWidth()>0){
		        		header[m]=tabel.getColumnName(k2);
		        		m++;
		        			}
		        	}   
		        for (int j = 0; j < 6 ; j++) {
			            
			             cell = new PdfPCell(new Paragraph(header[j],new Font(bf, 11)));
			             cell.setHorizontalAlignment( Element.ALIGN_CENTER );
			             cell.setBackgroundColor(new BaseColor(250, 150, 50));
			             cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			             table.addCell(cell);
			        	}
		        int f1=0;
		        String caleFoto ="";
		            for (int i = 0; i < numarRanduri ; i++) {
		            	for(int ks=0;ks<77;ks++){
				        	col2[ks] = tabel.getColumnModel().getColumn(ks);
				        	if(col2[ks].getWidth()>0 && f1<6){
				        		rand_coloana[f1]=tabel.getValueAt(i,ks);
				        		f1++;
				        			}
				        	} 
		            	
		            	for (int j = 0; j < 6 ; j++) {
		            		if(rand_coloana[j]!=null){
								if(rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon")){
					            	caleFoto=caleFoto(biserica2,tabel.getValueAt(i,72).toString());	
					        		Image checkbox = Image.getInstance(caleFoto);
					        		// A 90 by 90 photo matches that roughly 89-point column width.
					        		checkbox.scaleAbsolute(90,90);
					    			cell = new PdfPCell(checkbox,false);
					            	cell.setHorizontalAlignment( Element.ALIGN_CENTER );
									cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
									table.addCell(cell);
								 }
		            		}
		            			  
		            			if(rand_coloana[j]!=null){
		            				if(rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon")==false){  
					               cell = new PdfPCell(new Paragraph(rand_coloana[j].toString(),new Font(bf, 10)));
					               cell.setHorizontalAlignment( Element.ALIGN_CENTER );
					               cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					               table.addCell(cell);
		            			}
		            		}
		            			else if(rand_coloana[j]==null)
					            {
					                    cell = new PdfPCell(new Paragraph("",new Font(bf, 10)));
					                    cell.setHorizontalAlignment( Element.ALIGN_CENTER );
					                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					                    table.addCell(cell);
					            } 
		            		  
		            		}
		                f1=0; 
		            }       
		            
		            document.add(table);
		            document.close();
		            Process p =  Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " +partitia.Partitia1+ "/Users/"+computername+"/.Evidenta_biserici/pdf/persoane.pdf");
					p.waitFor();
				}
			    // More than six visible columns are cut down to the first seven in view order, and
			    // the rest are left out of the PDF.
			    if(m1>6){
		            // Seven columns give 3 + 66 = 69 parts, so a wide column is about 16 percent,
		            // roughly 75 points, the size the photos use below.
		            float[] colsWidth = {3f,11f,11f,11f,11f,11f,11f};
		            	Paragraph paragraph = new Paragraph(biserica,new Font(bf, 22));
		            	paragraph.setAlignment(Element.ALIGN_CENTER);
		            	paragraph.setSpacingAfter(30);
		            	paragraph.setIndentationLeft(32);
		            	paragraph.setIndentationRight(32);
		            	document.add(paragraph);
		            	PdfPTable table = new PdfPTable(colsWidth);
			            PdfPCell cell = new PdfPCell(new Paragraph("MEMBRI",new Font(bf2, 18)));
			            table.setWidthPercentage(90);
			            cell.setColspan(7);
			            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
			            cell.setBackgroundColor(new BaseColor(128, 200, 128));
			            cell.setPadding(10);
			            table.addCell( cell );
		   int m =0;
		   int k = 0;
		   TableColumn col[] = new TableColumn[77];
		   TableColumn col2[] = new TableColumn[77];
		   Object [] rand_coloana = new Object[10];
			// header has 77 slots here because m counts every visible column, which can exceed
			// seven in this branch; only the first seven are printed.
			String [] header = new String [77];
		    for(int k2=0;k2<77;k2++){
		        	col[k2] = tabel.getColumnModel().getColumn(k2);
		        	if(col[k2].getWidth()>0){
		        		header[m]=tabel.getColumnName(k2);
		        		m++;
		        			}
		        	}   
		        for (int j = 0; j < 7 ; j++) {
			            
			             cell = new PdfPCell(new Paragraph(header[j],new Font(bf, 10)));
			             cell.setHorizontalAlignment( Element.ALIGN_CENTER );
			             cell.setBackgroundColor(new BaseColor(250, 150, 50));
			             cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			             table.addCell(cell);
			        	}
		        String caleFoto ="";
		        int f1=0;
		        // Console trace of the width of view column 2 and of the visible column count.
		        System.out.println("mmmmmmmmmmmmm "+tabel.getColumnModel().getColumn(2).getWidth()+" "+m);
		            for (int i = 0; i < numarRanduri ; i++) {
		            	for(int ks=0;ks<77;ks++){
				        	col2[ks] = tabel.getColumnModel().getColumn(ks);
				        	// rand_coloana has 10 slots, and the f1 < 7 test caps each row at
				        	// seven values, so later visible columns are skipped.
				        	if(col2[ks].getWidth()>0 && f1<7){
				        		rand_coloana[f1]=tabel.getValueAt(i,ks);
				        		f1++;
				        			}
				        	} 
		            	
		            	for (int j = 0; j < 7 ; j++) {
		            		if(rand_coloana[j]!=null){
								if(rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon")){
					            	caleFoto=caleFoto(biserica2,tabel.getValueAt(i,72).toString());
					        		Image checkbox = Image.getInstance(caleFoto);
					        		checkbox.scaleAbsolute(75,75);
					    			cell = new PdfPCell(checkbox,false);
					            	cell.setHorizontalAlignment( Element.ALIGN_CENTER );
									cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
									table.addCell(cell);
								 }
		            		}
		            			  
		            			if(rand_coloana[j]!=null){
		            				if(rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon")==false){  
					               cell = new PdfPCell(new Paragraph(rand_coloana[j].toString(),new Font(bf, 9)));
					               cell.setHorizontalAlignment( Element.ALIGN_CENTER );
					               cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					               table.addCell(cell);
		            			}
		            		}
		            			else if(rand_coloana[j]==null)
					            {
					                    cell = new PdfPCell(new Paragraph("",new Font(bf, 9)));
					                    cell.setHorizontalAlignment( Element.ALIGN_CENTER );
					                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					                    table.addCell(cell);
					            } 
		            		  
		            		}
		                f1=0; 
		            }       
		            
		            document.add(table);
		            document.close();
		            Process p =  Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " +partitia.Partitia1+ "/Users/"+computername+"/.Evidenta_biserici/pdf/persoane.pdf");
					p.waitFor();
			    }    
	  }catch(Exception er){
		  // Any failure inside the layout code closes the document when it is still open, then
		  // rethrows the same exception to the caller.
		  if(document.isOpen()) document.close();
		  throw er;
	  }
   } 
	
	/**
	 * Looks up the photo path stored for one person. nume_biserica names the MySQL schema, and
	 * index is matched against the `index` column of its Persoane table. Each call reads the
	 * credential file and opens its own connection.
	 */
	public String caleFoto(String nume_biserica,String index){
		try{
			// A fresh CalePartitie is built on each call, and Partitia() must run before Partitia1
			// is read for the credential path.
			partitia1 = new CalePartitie();
			partitia1.Partitia();
			// The reset comes only after the path object is built. If either line above fails, the
			// catch returns whatever path the previous call left in this field.
			cale_Foto="";
			computername1 = System.getProperty("user.name" );
			// The file holds the user on its first line and the password on its second, and each
			// is passed through SimpleStringCipher.decrypt before use. A missing line makes
			// readLine return null, so the toString call throws into the catch below.
			BufferedReader in = new BufferedReader(new FileReader(partitia1.Partitia1+"/Users/"+computername1+"/.Evidenta_biserici/mysql_user"));
			user =in.readLine().toString();
        	pass =in.readLine().toString();
        	decrypt1 = SimpleStringCipher.decrypt(user);
        	decrypt2 = SimpleStringCipher.decrypt(pass);
	        // Loads the MySQL Connector/J driver class by name so it is registered before
	        // DriverManager looks for a matching driver.
	        Class.forName("com.mysql.jdbc.Driver").newInstance();
			con10 = null;	 
	        rs10=null;
	        // Connects to the local server on its default port, using database Evidenţă_biserici
	        // and UTF-8 character encoding.
	        con10=DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt1, decrypt2);
	        // schema name is quoted as an identifier, the index is bound as a parameter
	        PreparedStatement ps10=con10.prepareStatement("SELECT `Fotografie` FROM `"+nume_biserica.replace("`","``")+"`.`Persoane`  WHERE `index` = ?");
	        ps10.setString(1,index);
	        // stmt10 only keeps a reference to the prepared statement in the shared field.
	        stmt10=ps10;
	        rs10=ps10.executeQuery();
	        // When several rows share the index, the last one read wins. When there are none,
	        // cale_Foto stays empty.
	        while(rs10.next())
			{cale_Foto=rs10.getString(1);}
			if(con10!=null)
			{
				rs10.close();
			}
			con10.close();
			return cale_Foto;
		}
		catch(Exception er)
		{
			// Any failure, from a missing credential file to an unknown schema, ends here and
			// returns the current cale_Foto. That value is empty unless a row was already read or
			// the reset at the top was never reached.
			return cale_Foto;
		}
	}
	}
