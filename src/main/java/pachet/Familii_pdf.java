/*
 * Builds a landscape A4 PDF report from the visible columns of a Swing JTable, opens it with the
 * default Windows viewer, and pulls photos for image cells from a MySQL database. Imprima_pdf
 * counts the columns with a width above zero among the first 13 or 18 columns and picks a branch
 * by that count. That branch writes a title, a coloured band row, a header row and one PDF row per
 * table row, then closes the document and launches rundll32 on it. For ImageIcon cells it calls
 * caleFoto with the church name and the row's value in column 72, and caleFoto reads the stored
 * photo path from that church's Persoane table. Font, output and credentials paths are all built
 * from CalePartitie's Partitia1 plus the current user's folder, and the imprCF flag picks the
 * output file, the scanned column count and the title texts.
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

/**
 * Holds the PDF printer and the photo lookup it calls. Both methods keep intermediate results in
 * public fields, so each call overwrites what the last one left there.
 */
public class Familii_pdf {
   /**
    * Church name as it was passed in, before any override from the optional argument. Only the
    * photo lookups use it, as the database schema name.
    */
   public String biserica2;
   /**
    * cale_Foto is the result of the last caleFoto call and is reset at its start; computername1 is
    * the user name that call used to find the credentials file.
    */
   public String cale_Foto,computername1;
   
   /**
    * Raw first line of the credentials file, still encoded; decrypt1 gets the usable value.
    */
   public String user;
   /**
    * Raw second line of the credentials file, still encoded; decrypt2 gets the usable value.
    */
   public String pass;
   /**
    * Database user name after SimpleStringCipher.decrypt, passed to DriverManager.getConnection.
    */
   public String decrypt1;
   /**
    * Database password after SimpleStringCipher.decrypt, passed to DriverManager.getConnection.
    */
   public String decrypt2;
   /**
    * Connection opened by the latest caleFoto call and closed before that call returns normally.
    */
   public Connection con10;
   
   /**
    * Result set of the latest photo query; only its last row's Fotografie value is kept.
    */
   public ResultSet rs10;
   /**
    * Holds the prepared statement of the latest photo query.
    */
   public Statement stmt10;
   /**
    * Path helper for Imprima_pdf; its Partitia1 value is read only after Partitia() has been
    * called on it.
    */
   public CalePartitie partitia;
   /**
    * Separate path helper for caleFoto, created anew on each call, so the printer's helper is not
    * touched during a lookup.
    */
   public CalePartitie partitia1;
   
   /**
    * Writes familiiF.pdf when imprCF is true and familii2F.pdf otherwise, then opens it and waits
    * for the launcher to exit. The column count is measured once, and exactly one of the branches
    * below matches a count of 7 or more. With imprCF true only the 7, 8, 9, 10 and above-10
    * branches can run. With imprCF false the 5- and 6-column branches can run as well. The
    * optional argument must not be null, because equals is called on it.
    */
   public void Imprima_pdf(JTable tabel,String biserica,String optional ,DefaultTableModel model,TableColumn[] colx, boolean imprCF,String nume_Familie) throws Exception, IOException, InterruptedException {
 // 2. aici incepe partea cu pdf
            
            partitia = new CalePartitie();
            // Partitia() must run before Partitia1 is read, because every path in this method
            // starts with that value.
            partitia.Partitia();
            // The original name is kept before the override below, so that photo lookups still
            // query the real church schema while the title may show a different label.
            biserica2 = biserica;
            // A non-empty optional text replaces the church name in the printed titles only. For
            // example, biserica "A" with optional "B" prints titles ending in "din B", yet it
            // still looks up photos in schema A.
            if (!optional.equals(""))
            {
               biserica = optional;
            }
       // 2. File lock
         String computername=System.getProperty("user.name");
         // These three handles serve only the lock probe below; the PDF itself is written through
         // a separate FileOutputStream.
         RandomAccessFile file=null;
         FileChannel f=null;
         FileLock lock=null;
         File lockfile;
         // The probed file is the same file that the writer below overwrites, chosen by the same
         // imprCF test.
         if (imprCF)
         {
            lockfile = new File(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familiiF.pdf");
         }
         else
         {
            lockfile = new File(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familii2F.pdf");
         }
         // Opening in "rw" mode creates the file when it does not exist yet, so a first run still
         // has a file to probe.
         file = new RandomAccessFile(lockfile,"rw");
         f = file.getChannel();
         // Because the open just above creates the file when absent, this check holds in the
         // normal case.
         if(lockfile.exists()) {
            try {
               // tryLock returns null when another program holds a lock on the file, and it throws
               // OverlappingFileLockException when this JVM already holds one. A lock it does get
               // is released at once, so the probe leaves nothing locked while the PDF is written,
               // and closing the RandomAccessFile also closes its channel.
               lock = f.tryLock();
               if (lock != null) lock.release();
            file.close();
            } catch (OverlappingFileLockException eee) {
            }
         }
         
      // Se incarca librariile
      BaseFont bf = BaseFont.createFont(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/librarii/ARIAL.TTF", 
				BaseFont.IDENTITY_H, BaseFont.EMBEDDED);  //calea exacta al dosarului al TTF
      // Both fonts load ARIAL.TTF from the user's program folder with Identity-H encoding and
      // embedding, so Unicode letters such as ă or ţ in names and titles render and travel inside
      // the PDF. bf serves the title, headers and cells, and bf2 serves only the coloured band
      // text.
      BaseFont bf2 = BaseFont.createFont(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/librarii/ARIAL.TTF", 
      BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
      
      //Initializare document
      Document document = new Document(PageSize.A4.rotate(),1, 0, 4, 1); // stanga, dreapta, sus, jos
      //Directory for storing or output PDF, calea exacta unde se salveaza pdf-ul
      if (imprCF)
            {
               // FileOutputStream truncates an existing file, so each run replaces the previous
               // report of the same kind.
               PdfWriter.getInstance(document,
			new FileOutputStream(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familiiF.pdf"));
            }
            else
            {
               PdfWriter.getInstance(document,
			new FileOutputStream(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familii2F.pdf"));
            }
            
      
      //Open document to write.
      document.open();
      //Block pentru obtinerea numarului de randuri tabelului.
 
            // Obtinerea numarului de randuri
            int  numarRanduri = tabel.getRowCount();
            // Obtinerea numarului de coloane
            int  numarColoane = tabel.getColumnCount();
            // Luam campul din coloana 1 a primului rand
            String NumeFamilie= numarRanduri > 0 ? tabel.getValueAt(0,1).toString() : "";
            // These counts and NumeFamilie go only to the console. The branches below use
            // numarRanduri as the row limit, and the title uses the nume_Familie parameter, not
            // NumeFamilie.
            System.out.println("Numărul de rânduri a tabelului: "+numarRanduri);
            System.out.println("Numărul de coloane a tabelului: "+numarColoane);
            System.out.println("Numele primului tip de slujitor: "+NumeFamilie);
            // Only the first impr columns of the column model are considered: 18 for the imprCF
            // report and 13 otherwise. The model must have at least that many columns, or
            // getColumn throws.
            int impr;
            if (imprCF)
            {
               impr = 18;
            }
            else
            {
               impr = 13;
            }
            // Numarul coloanelor vizibile
            int m1 = 0;
            // m1 counts how many of the first impr columns are visible, and that number selects
            // the branch below. For example, 13 scanned columns with 6 of them at width zero give
            // m1 = 7.
            TableColumn col3[] = new TableColumn[impr];
            for (int k3 = 0;k3<impr;k3++)
            {
               col3[k3] = tabel.getColumnModel().getColumn(k3);
               // A column counts as visible only when its current on-screen width is above zero,
               // so columns hidden by shrinking them to zero width are left out of the PDF.
               if (col3[k3].getWidth() > 0)
               {
                  m1++;}
            }
            // Only the 5- and 6-column branches sit inside this test; the 7-column branch and the
            // ones after it follow it and are tested for both modes.
            if (!imprCF)
            {
            // Block pentru 5 coloane vizibile
            if (m1==5)
            {
            // Widths are relative: 3 + 4×11 = 47. The table takes 90% of the 841pt between the
            // margins (842pt landscape width minus the 1pt left margin), about 757pt, so the first
            // column gets about 48pt and each other column about 177pt.
            float[] colsWidth = {3f,11f, 11f, 11f, 11f};
          //Instantierea modelului celulei start
          //Stilizarea modelului celulei
         	Paragraph paragraph = new Paragraph("Copiii familiei "+nume_Familie+" din "+biserica, new Font(bf, 22));
            // Centered title, 22pt, indented 32pt from both sides, with 30pt of space before the
            // table.
            paragraph.setAlignment(Element.ALIGN_CENTER);
            paragraph.setSpacingAfter(30f);
            paragraph.setIndentationLeft(32f);
            paragraph.setIndentationRight(32f);
            document.add(paragraph);
               
           //Instantierea modelului celulei finalul
           //Inserarea unui nou tabel cu numarul de coloane vizibile
           PdfPTable table = new PdfPTable(colsWidth);
           // The band cell is added first, so it occupies the table's first row.
           PdfPCell cell = new PdfPCell(new Paragraph("COPII",
			new Font(bf2, 18)));
            
         
           //Proprietatile coloanei
           
           table.setWidthPercentage(90);
           // The span must equal the table's column count, 5 here; a smaller span would let the
           // header cells that follow start on the band's row.
           cell.setColspan(5);//se completeaza numarul coloanelor maxime
           cell.setHorizontalAlignment(Element.ALIGN_CENTER);
           cell.setBackgroundColor(new BaseColor(128, 200, 128));
           cell.setPadding(10f);
           table.addCell(cell);
           
           // Se obtin numele coloanelor vizibile
           int m = 0;
           int k = 0;
           TableColumn col[] = new TableColumn[impr];
           TableColumn col2[] = new TableColumn[impr];
           // rand_coloana buffers one PDF row; header receives the visible column names in
           // left-to-right order.
           Object rand_coloana[] = new Object[10];
           String header[] = new String[10];
           for (int k2 = 0;k2<impr;k2++)
           {
              // Column names are read with model indices k2, in the same order as the visible
              // test, so header[j] lines up with the j-th value buffered per row below.
              col[k2] = tabel.getColumnModel().getColumn(k2);
              if (col[k2].getWidth() > 0)
              {
                 header[m] = tabel.getColumnName(k2);
                 m++;
              }
           }
           
           //Inserarea nodurilor cu header
            for (int j=0; j<5;j++)
            {  
               // One orange header cell per visible column. With m1 equal to 5, header[0] to
               // header[4] are all filled.
               cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
               cell.setHorizontalAlignment(Element.ALIGN_CENTER);
               cell.setBackgroundColor(new BaseColor(250, 150, 50));
               cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
               table.addCell(cell);
            }
           //Inserare randuri si coloane
           int f1 = 0; // Indexul coloanei vizibile curente
           // Holds the last looked-up photo path; it is reassigned on each image cell, so it
           // carries nothing between rows.
           String caleFoto = "";
           // One PDF row per table row. With numarRanduri equal to 0, the table holds just the
           // band and header rows.
           for (int i=0; i<numarRanduri;i++)
           {
               // Preluare randului cu coloana cu coloana
               for (int ks = 0;ks<impr;ks++)
               {
                  // The row is rebuilt from scratch: the same width test as for the headers fills
                  // rand_coloana[0..4] with this row's visible values, in order.
                  col2[ks] = tabel.getColumnModel().getColumn(ks);
                  if (col2[ks].getWidth() > 0)
                  {
                  // The cap keeps writes within the slots that the cell loop reads. Since m1 is
                  // exactly 5 here, all five slots are refilled on every row, so no value from an
                  // earlier row survives.
                  if (f1<5)
                  {
                      rand_coloana[f1] = tabel.getValueAt(i, ks);
                      f1++;
                  }
                  }
               }
               // Celulele randului
               
             
               for (int j=0; j<5;j++)
                {
                    
                    // The test compares the exact runtime class name, so only plain ImageIcon
                    // values become photos; a subclass of ImageIcon falls through to the text
                    // branch and prints its toString.
                    if ((rand_coloana[j] != null) && rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon"))
                    {
					// The photo path comes from the row's value in column 72, read through the
					// table's view, not from the icon itself. Two icon columns in one row
					// therefore both show the same photo, and each icon cell triggers its own
					// database query.
					caleFoto = caleFoto(biserica2,tabel.getValueAt(i,72).toString());
                    	
						// Image.getInstance loads the picture from the stored path as a file or
						// URL; a path it cannot read throws out of this method.
						Image checkbox = Image.getInstance(caleFoto);
						// Every photo is forced to 147×100 points, whatever its aspect ratio, so
						// wide and tall pictures are both stretched to that box.
						checkbox.scaleAbsolute(147f, 100f);
                    	// Passing false keeps the image at the scaled size instead of fitting it
                    	// to the cell width.
                    	cell = new PdfPCell(checkbox,false);
                    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    	table.addCell(cell);
                    }
					// The three tests are exclusive: icon, other non-null value, or null. Each
					// slot adds exactly one cell, which keeps every PDF row at five cells and
					// stops later cells from shifting into the wrong columns.
					if ((rand_coloana[j] != null) && !rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon"))
					{
                    	cell = new PdfPCell(new Paragraph(rand_coloana[j].toString(),new Font(bf)));
                       cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                       cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                       table.addCell(cell);
                    }
                    else if (rand_coloana[j] == null)
                    {
                       // A null value gets an empty cell, because calling toString on it would
                       // throw.
                       cell = new PdfPCell(new Paragraph("",new Font(bf)));//da eroare la rand_coloana[j].toString()
                          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                          table.addCell(cell);
                    }
                }
               // The slot index goes back to 0 so that the next row fills rand_coloana from its
               // first slot.
               f1 = 0;    
           }
           
          
           //Se insereaza tabelul
           document.add(table);
           
          
           // Se inchide documentul
           document.close();
         
            // The document is closed and the file complete before it is opened. rundll32
            // url.dll,FileProtocolHandler opens the file with the program Windows associates with
            // PDF. exec splits this string at whitespace, so the path must contain no spaces to
            // reach rundll32 as one argument.
            if (imprCF)
            {
               Process p = Runtime.getRuntime().exec( "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familiiF.pdf" );
			   // waitFor blocks the calling thread until the launched rundll32 process ends.
			   p.waitFor();
            }
            else
            {
			      Process p = Runtime.getRuntime().exec( "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familii2F.pdf" );
					p.waitFor();
            }
            }
                  // Block pentru 6 coloane vizibile
            if (m1==6)
            {
            // 3 + 5×11 = 58 units: about 39pt for the first column and about 144pt for each of the
            // other five, out of roughly 757pt.
            float[] colsWidth = {3f,11f, 11f, 11f, 11f,11f};
          //Instantierea modelului celulei start
          //Stilizarea modelului celulei
         	Paragraph paragraph = new Paragraph("Copiii familiei "+nume_Familie+" din "+biserica, new Font(bf, 22));
            paragraph.setAlignment(Element.ALIGN_CENTER);
            paragraph.setSpacingAfter(30f);
            paragraph.setIndentationLeft(32f);
            paragraph.setIndentationRight(32f);
            document.add(paragraph);
               
           //Instantierea modelului celulei finalul
           //Inserarea unui nou tabel cu numarul de coloane vizibile
           PdfPTable table = new PdfPTable(colsWidth);
           PdfPCell cell = new PdfPCell(new Paragraph("COPII",
			new Font(bf2, 18)));
         
           //Proprietatile coloanei
           
           table.setWidthPercentage(90);
           // Six columns, so the band spans six.
           cell.setColspan(6);//se completeaza numarul coloanelor maxime
           cell.setHorizontalAlignment(Element.ALIGN_CENTER);
           cell.setBackgroundColor(new BaseColor(128, 200, 128));
           cell.setPadding(10f);
           table.addCell(cell);
           
           // Se obtin numele coloanelor vizibile
           int m = 0;
           int k = 0;
           TableColumn col[] = new TableColumn[impr];
           TableColumn col2[] = new TableColumn[impr];
           // With m1 exactly 6, slots 0 to 5 are refilled on every row; slots 6 to 9 stay null and
           // are never read.
           Object rand_coloana[] = new Object[10];
           String header[] = new String[10];
           for (int k2 = 0;k2<impr;k2++)
           {
              col[k2] = tabel.getColumnModel().getColumn(k2);
              if (col[k2].getWidth() > 0)
              {
                 header[m] = tabel.getColumnName(k2);
                 m++;
              }
           }
           
           //Inserarea nodurilor cu header
            for (int j=0; j<6;j++)
            {  
               cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
               cell.setHorizontalAlignment(Element.ALIGN_CENTER);
               cell.setBackgroundColor(new BaseColor(250, 150, 50));
               cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
               table.addCell(cell);
            }
           //Inserare randuri si coloane
           int f1 = 0; // Indexul coloanei vizibile curente
           String caleFoto = "";
           for (int i=0; i<numarRanduri;i++)
           {
               // Preluare randului cu coloana cu coloana
               for (int ks = 0;ks<impr;ks++)
               {
                  // Same visible-column test as the header loop, so the values stay aligned with
                  // header[0..5].
                  col2[ks] = tabel.getColumnModel().getColumn(ks);
                  if (col2[ks].getWidth() > 0)
                  {
                  // At most six values per row, matching the six cells added below.
                  if (f1<6)
                  {
                      rand_coloana[f1] = tabel.getValueAt(i, ks);
                      f1++;
                  }
                  }
               }
               // Celulele randului
                for (int j=0; j<6;j++)
                {
                    if ((rand_coloana[j] != null) && rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon"))
                    {
						// Each icon cell queries the database afresh through caleFoto, using the
						// row's column-72 value as the index.
						caleFoto = caleFoto(biserica2,tabel.getValueAt(i,72).toString());
                    	
						Image checkbox = Image.getInstance(caleFoto);
						checkbox.scaleAbsolute(147f, 100f);
                    	cell = new PdfPCell(checkbox,false);
                    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    	table.addCell(cell);
                    }
					if ((rand_coloana[j] != null) && !rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon"))
					{
                    	cell = new PdfPCell(new Paragraph(rand_coloana[j].toString(),new Font(bf)));
                       cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                       cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                       table.addCell(cell);
                    }
                    else if (rand_coloana[j] == null)
                    {
                       cell = new PdfPCell(new Paragraph("",new Font(bf)));//da eroare la rand_coloana[j].toString()
                          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                          table.addCell(cell);
                    }
                }
               
               // Reset per row; without it the second row would write past slot 5 and leave slots
               // 0 to 5 stale.
               f1 = 0; 
           }          
           
           //Se insereaza tabelul
           document.add(table);
           
          
           // Se inchide documentul
           document.close();
					         
            // Same launch as in the 5-column branch, on the file this run wrote.
            if (imprCF)
            {
               Process p = Runtime.getRuntime().exec( "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familiiF.pdf" );
            p.waitFor();
            }
            else
            {
            Process p = Runtime.getRuntime().exec( "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familii2F.pdf" );
            p.waitFor();
            }
            }
            }
// Block pentru 7 coloane vizibile
            if (m1==7)
            {
            // From here on the branches run for both modes. 3 + 6×11 = 69 units: about 33pt for
            // the first column and about 121pt for each other column.
            float[] colsWidth = {3f,11f, 11f, 11f, 11f, 11f,11f};
          //Instantierea modelului celulei start
          //Stilizarea modelului celulei
          	Paragraph paragraph;
          	// The imprCF report is titled by church alone, while the other report names the family
          	// as well.
          	if (imprCF)
				{
				paragraph = new Paragraph("Familiile din "+biserica, new Font(bf, 22));
				}
				else
				{
				paragraph = new Paragraph("Copiii familiei "
						+ nume_Familie + " din " + biserica, new Font(	bf, 22));
				}
            paragraph.setAlignment(Element.ALIGN_CENTER);
            paragraph.setSpacingAfter(30f);
            paragraph.setIndentationLeft(32f);
            paragraph.setIndentationRight(32f);
            document.add(paragraph);
               
           //Instantierea modelului celulei finalul
           //Inserarea unui nou tabel cu numarul de coloane vizibile
           PdfPTable table = new PdfPTable(colsWidth);
           PdfPCell cell;
           //Proprietatile coloanei
           if (imprCF)
				{
					// The band reads MEMBRI for the imprCF report and COPII otherwise.
					cell = new PdfPCell(new Paragraph("MEMBRI",	new Font( bf2, 18)));
				}
				else
				{
					cell = new PdfPCell(new Paragraph("COPII", new Font(bf2, 18)));
				}
           table.setWidthPercentage(90);
           // Seven columns, so the band spans seven.
           cell.setColspan(7);//se completeaza numarul coloanelor maxime
           cell.setHorizontalAlignment(Element.ALIGN_CENTER);
           cell.setBackgroundColor(new BaseColor(128, 200, 128));
           cell.setPadding(10f);
           table.addCell(cell);
           
           // Se obtin numele coloanelor vizibile
           int m = 0;
           int k = 0;
           // With imprCF true, impr is 18, so the visible seven may be spread anywhere among the
           // first 18 columns.
           TableColumn col[] = new TableColumn[impr];
           TableColumn col2[] = new TableColumn[impr];
           Object rand_coloana[] = new Object[10];
           String header[] = new String[10];
           for (int k2 = 0;k2<impr;k2++)
           {
              col[k2] = tabel.getColumnModel().getColumn(k2);
              if (col[k2].getWidth() > 0)
              {
                 header[m] = tabel.getColumnName(k2);
                 m++;
              }
           }
           
           //Inserarea nodurilor cu header
            for (int j=0; j<7;j++)
            {  
               cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
               cell.setHorizontalAlignment(Element.ALIGN_CENTER);
               cell.setBackgroundColor(new BaseColor(250, 150, 50));
               cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
               table.addCell(cell);
            }
           //Inserare randuri si coloane
           int f1 = 0; // Indexul coloanei vizibile curente
           String caleFoto = "";
           // Rows are read through the view with getValueAt, so a sorted or filtered JTable prints
           // in its on-screen order.
           for (int i=0; i<numarRanduri;i++)
           {
               // Preluare randului cu coloana cu coloana
               for (int ks = 0;ks<impr;ks++)
               {
                  col2[ks] = tabel.getColumnModel().getColumn(ks);
                  if (col2[ks].getWidth() > 0)
                  {
                  // At most seven values per row; m1 equal to 7 guarantees that all seven slots
                  // are refilled.
                  if (f1<7)
                  {
                      rand_coloana[f1] = tabel.getValueAt(i, ks);
                      f1++;
                  }
                  }
                  
            }
                   // Celulele randului
                for (int j=0; j<7; j++)
                {   
                    // An icon cell is replaced by the photo stored for that row, not by the icon's
                    // own image.
                    if ((rand_coloana[j] != null) && rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon"))
                    {
							caleFoto = caleFoto(biserica2,tabel.getValueAt(i,72).toString());
                    	
						Image checkbox = Image.getInstance(caleFoto);
						checkbox.scaleAbsolute(147f, 100f);
                    	cell = new PdfPCell(checkbox,false);
                    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    	table.addCell(cell);
                    }
					if ((rand_coloana[j] != null) && !rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon"))
					{
                    	cell = new PdfPCell(new Paragraph(rand_coloana[j].toString(),new Font(bf)));
                       cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                       cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                       table.addCell(cell);
                    }
                    else if (rand_coloana[j] == null)
                    {
                       cell = new PdfPCell(new Paragraph("",new Font(bf)));//da eroare la rand_coloana[j].toString()
                          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                          table.addCell(cell);
                    }
                 }
               
               // Reset per row so that slots 0 to 6 are refilled in order.
               f1 = 0; 
           }          
           
           //Se insereaza tabelul
           document.add(table);
           
          
           // Se inchide documentul
           document.close();
					         
            // Opens whichever of the two files this run wrote.
            if (imprCF)
            {
               Process p = Runtime.getRuntime().exec( "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familiiF.pdf" );
					p.waitFor();
            }
            else
            {
					Process p = Runtime.getRuntime().exec( "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familii2F.pdf" );
					p.waitFor();
            }
            }
// Block pentru 8 coloane vizibile
            if (m1==8)
            {
            // 3 + 7×11 = 80 units: about 28pt for the first column and about 104pt for each other
            // column.
            float[] colsWidth = {3f,11f, 11f, 11f, 11f, 11f,11f,11f};
          //Instantierea modelului celulei start
          //Stilizarea modelului celulei
         	Paragraph paragraph ;
					// Title text depends only on imprCF; the size stays at 22pt, as in the smaller
					// branches.
					if (imprCF)
				{
					paragraph = new Paragraph("Familiile din "+biserica, new Font(bf, 22));
				}
				else
				{
						paragraph = new Paragraph("Copiii familiei "
							+ nume_Familie + " din " + biserica, new Font(
							bf, 22));
				}
            paragraph.setAlignment(Element.ALIGN_CENTER);
            paragraph.setSpacingAfter(30f);
            paragraph.setIndentationLeft(32f);
            paragraph.setIndentationRight(32f);
            document.add(paragraph);
               
           //Instantierea modelului celulei finalul
           //Inserarea unui nou tabel cu numarul de coloane vizibile
           PdfPTable table = new PdfPTable(colsWidth);
           PdfPCell cell;
           //Proprietatile coloanei
           if (imprCF)
				{
					// Band text MEMBRI or COPII at 18pt, the last branch to use that size.
					cell = new PdfPCell(new Paragraph("MEMBRI", new Font( bf2, 18)));
				}
				else
				{
						cell = new PdfPCell(new Paragraph("COPII", new Font(bf2, 18)));
				}        
           table.setWidthPercentage(90);
           // Eight columns, so the band spans eight.
           cell.setColspan(8);//se completeaza numarul coloanelor maxime
           cell.setHorizontalAlignment(Element.ALIGN_CENTER);
           cell.setBackgroundColor(new BaseColor(128, 200, 128));
           cell.setPadding(10f);
           table.addCell(cell);
           
           // Se obtin numele coloanelor vizibile
           int m = 0;
           int k = 0;
           TableColumn col[] = new TableColumn[impr];
           TableColumn col2[] = new TableColumn[impr];
           Object rand_coloana[] = new Object[10];
           String header[] = new String[10];
           for (int k2 = 0;k2<impr;k2++)
           {
              col[k2] = tabel.getColumnModel().getColumn(k2);
              if (col[k2].getWidth() > 0)
              {
                 header[m] = tabel.getColumnName(k2);
                 m++;
              }
           }
           
           //Inserarea nodurilor cu header
            for (int j=0; j<8;j++)
            {  
               cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
               cell.setHorizontalAlignment(Element.ALIGN_CENTER);
               cell.setBackgroundColor(new BaseColor(250, 150, 50));
               cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
               table.addCell(cell);
            }
           //Inserare randuri si coloane
           int f1 = 0; // Indexul coloanei vizibile curente
           String caleFoto = "";
           // Each table row yields eight cells; the table wraps to the next PDF row after every
           // eighth cell.
           for (int i=0; i<numarRanduri;i++)
           {
               // Preluare randului cu coloana cu coloana
               for (int ks = 0;ks<impr;ks++)
               {
                  col2[ks] = tabel.getColumnModel().getColumn(ks);
                  if (col2[ks].getWidth() > 0)
                  {
                  // At most eight values per row; m1 equal to 8 makes the cap and the count agree.
                  if (f1<8)
                  {
                      rand_coloana[f1] = tabel.getValueAt(i, ks);
                      f1++;
                  }
                  }
                  
            }
                   // Celulele randului
                for (int j=0; j<8; j++)
                {   
                    if ((rand_coloana[j] != null) && rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon"))
                    {
							// The lookup uses biserica2, the unmodified church name, even when a
							// different title label was given.
							caleFoto = caleFoto(biserica2,tabel.getValueAt(i,72).toString());
                    	
						Image checkbox = Image.getInstance(caleFoto);
						checkbox.scaleAbsolute(147f, 100f);
                    	cell = new PdfPCell(checkbox,false);
                    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    	table.addCell(cell);
                    }
					if ((rand_coloana[j] != null) && !rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon"))
					{
                    	cell = new PdfPCell(new Paragraph(rand_coloana[j].toString(),new Font(bf)));
                       cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                       cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                       table.addCell(cell);
                    }
                    else if (rand_coloana[j] == null)
                    {
                       cell = new PdfPCell(new Paragraph("",new Font(bf)));//da eroare la rand_coloana[j].toString()
                          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                          table.addCell(cell);
                    }
                 }
               
               // Reset per row so that slots 0 to 7 are refilled in order.
               f1 = 0; 
           }          
           
           //Se insereaza tabelul
           document.add(table);
           
          
           // Se inchide documentul
           document.close();
            // Opens the finished report.
            if (imprCF)
            {
               Process p = Runtime.getRuntime().exec( "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familiiF.pdf" );
     	p.waitFor();
            }
            else
            {
					Process p = Runtime.getRuntime().exec( "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familii2F.pdf" );
					p.waitFor();
            }
            }
// Block pentru 9 coloane vizibile
            if (m1==9)
            {
            // The data columns narrow to 10 units: 3 + 8×10 = 83, about 27pt for the first column
            // and about 91pt for each other column. The 147pt photo width is then larger than a
            // column.
            float[] colsWidth = {3f,10f, 10f, 10f, 10f, 10f,10f,10f,10f};
          //Instantierea modelului celulei start
          //Stilizarea modelului celulei
          	Paragraph paragraph;
          	if (imprCF)
				{
					paragraph = new Paragraph("Familiile din "+biserica, new Font(bf, 22));
				}
				else
				{
					paragraph = new Paragraph("Copiii familiei "+nume_Familie+" din "+biserica, new Font(bf, 22));
				}
            paragraph.setAlignment(Element.ALIGN_CENTER);
            paragraph.setSpacingAfter(30f);
            paragraph.setIndentationLeft(32f);
            paragraph.setIndentationRight(32f);
            document.add(paragraph);
           //Instantierea modelului celulei finalul
           //Inserarea unui nou tabel cu numarul de coloane vizibile
           PdfPTable table = new PdfPTable(colsWidth);
           PdfPCell cell;
           //Proprietatile coloanei
           if (imprCF)
				{
					// From nine columns on, the band text shrinks from 18pt to 16pt.
					cell = new PdfPCell(new Paragraph("MEMBRI",new Font(bf2, 16)));
				}
				else
				{
						cell = new PdfPCell(new Paragraph("COPII", new Font(bf2, 16)));
				}
           table.setWidthPercentage(90);
           // Nine columns, so the band spans nine.
           cell.setColspan(9);//se completeaza numarul coloanelor maxime
           cell.setHorizontalAlignment(Element.ALIGN_CENTER);
           cell.setBackgroundColor(new BaseColor(128, 200, 128));
           cell.setPadding(10f);
           table.addCell(cell);
           
           // Se obtin numele coloanelor vizibile
           int m = 0;
           int k = 0;
           TableColumn col[] = new TableColumn[impr];
           TableColumn col2[] = new TableColumn[impr];
           Object rand_coloana[] = new Object[10];
           // Nine names fit in the 10-slot header array.
           String header[] = new String[10];
           for (int k2 = 0;k2<impr;k2++)
           {
              col[k2] = tabel.getColumnModel().getColumn(k2);
              if (col[k2].getWidth() > 0)
              {
                 header[m] = tabel.getColumnName(k2);
                 m++;
              }
           }
           
           //Inserarea nodurilor cu header
            for (int j=0; j<9;j++)
            {  
               cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
               cell.setHorizontalAlignment(Element.ALIGN_CENTER);
               cell.setBackgroundColor(new BaseColor(250, 150, 50));
               cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
               table.addCell(cell);
            }
           //Inserare randuri si coloane
           int f1 = 0; // Indexul coloanei vizibile curente
           String caleFoto = "";
           for (int i=0; i<numarRanduri;i++)
           {
               // Preluare randului cu coloana cu coloana
               for (int ks = 0;ks<impr;ks++)
               {
                  col2[ks] = tabel.getColumnModel().getColumn(ks);
                  if (col2[ks].getWidth() > 0)
                  {
                  // At most nine values per row; m1 equal to 9 refills all nine slots.
                  if (f1<9)
                  {
                      rand_coloana[f1] = tabel.getValueAt(i, ks);
                      f1++;
                  }
                  }
                  
            }
                   // Celulele randului
                for (int j=0; j<9; j++)
                {   
                    if ((rand_coloana[j] != null) && rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon"))
                    {
							// The photo path depends on the row, not on which visible column holds
							// the icon.
							caleFoto = caleFoto(biserica2,tabel.getValueAt(i,72).toString());
                    	
						Image checkbox = Image.getInstance(caleFoto);
						checkbox.scaleAbsolute(147f, 100f);
                    	cell = new PdfPCell(checkbox,false);
                    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    	table.addCell(cell);
                    }
					if ((rand_coloana[j] != null) && !rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon"))
					{
                    	cell = new PdfPCell(new Paragraph(rand_coloana[j].toString(),new Font(bf)));
                       cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                       cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                       table.addCell(cell);
                    }
                    else if (rand_coloana[j] == null)
                    {
                       cell = new PdfPCell(new Paragraph("",new Font(bf)));//da eroare la rand_coloana[j].toString()
                          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                          table.addCell(cell);
                    }
                 }
               
               // Reset per row so that slots 0 to 8 are refilled in order.
               f1 = 0; 
           }          
           
           //Se insereaza tabelul
           document.add(table);
           
          
           // Se inchide documentul
           document.close();
           
            // Opens the finished report.
            if (imprCF)
            {
               Process p = Runtime.getRuntime().exec( "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familiiF.pdf" );
				p.waitFor();
            }
            else
            {
					Process p = Runtime.getRuntime().exec( "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familii2F.pdf" );
					p.waitFor();
            }
            }
// Block pentru 10 coloane vizibile
            if (m1==10)
            {
            // 3 + 9×10 = 93 units: about 24pt for the first column and about 81pt for each other
            // column.
            float[] colsWidth = {3f,10f, 10f, 10f, 10f, 10f,10f,10f,10f,10f};
          //Instantierea modelului celulei start
          //Stilizarea modelului celulei
         	Paragraph paragraph;
				if (imprCF)
				{
				// Same title choice as in the other branches from seven columns up.
				paragraph = new Paragraph("Familiile din "+biserica, new Font(bf, 22));
				}
				else
				{
					paragraph = new Paragraph("Copiii familiei "+nume_Familie+" din "+biserica, new Font(bf, 22));
				}
            paragraph.setAlignment(Element.ALIGN_CENTER);
            paragraph.setSpacingAfter(30f);
            paragraph.setIndentationLeft(32f);
            paragraph.setIndentationRight(32f);
            document.add(paragraph);
               
           //Instantierea modelului celulei finalul
           //Inserarea unui nou tabel cu numarul de coloane vizibile
           PdfPTable table = new PdfPTable(colsWidth);
           PdfPCell cell;
           //Proprietatile coloanei
           if (imprCF)
				{
					// Band text at 16pt.
					cell = new PdfPCell(new Paragraph("MEMBRI",new Font(bf2, 16)));
				}
				else
				{
					cell = new PdfPCell(new Paragraph("COPII", new Font(bf2, 16)));
				}
           table.setWidthPercentage(90);
           // Ten columns, so the band spans ten.
           cell.setColspan(10);//se completeaza numarul coloanelor maxime
           cell.setHorizontalAlignment(Element.ALIGN_CENTER);
           cell.setBackgroundColor(new BaseColor(128, 200, 128));
           cell.setPadding(10f);
           table.addCell(cell);
           
           // Se obtin numele coloanelor vizibile
           int m = 0;
           int k = 0;
           TableColumn col[] = new TableColumn[impr];
           TableColumn col2[] = new TableColumn[impr];
           Object rand_coloana[] = new Object[10];
           String header[] = new String[10];
           for (int k2 = 0;k2<impr;k2++)
           {
              col[k2] = tabel.getColumnModel().getColumn(k2);
              if (col[k2].getWidth() > 0)
              {
                 header[m] = tabel.getColumnName(k2);
                 m++;
              }
           }
           
           //Inserarea nodurilor cu header
            for (int j=0; j<10;j++)
            {  
               cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
               cell.setHorizontalAlignment(Element.ALIGN_CENTER);
               cell.setBackgroundColor(new BaseColor(250, 150, 50));
               cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
               table.addCell(cell);
            }
           //Inserare randuri si coloane
           int f1 = 0; // Indexul coloanei vizibile curente
           String caleFoto = "";
           // Ten cells per row; every slot of rand_coloana is used.
           for (int i=0; i<numarRanduri;i++)
           {
               // Preluare randului cu coloana cu coloana
               for (int ks = 0;ks<impr;ks++)
               {
                  col2[ks] = tabel.getColumnModel().getColumn(ks);
                  if (col2[ks].getWidth() > 0)
                  {
                  // At most ten values per row, equal to m1 here.
                  if (f1<10)
                  {
                      rand_coloana[f1] = tabel.getValueAt(i, ks);
                      f1++;
                  }
                  }
                  
            }
                   // Celulele randului
                for (int j=0; j<10; j++)
                {   
                    if ((rand_coloana[j] != null) && rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon"))
                    {
							// One photo query per icon cell.
							caleFoto = caleFoto(biserica2,tabel.getValueAt(i,72).toString());
                    	
						Image checkbox = Image.getInstance(caleFoto);
						checkbox.scaleAbsolute(147f, 100f);
                    	cell = new PdfPCell(checkbox,false);
                    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    	table.addCell(cell);
                    }
					if ((rand_coloana[j] != null) && !rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon"))
					{
                    	cell = new PdfPCell(new Paragraph(rand_coloana[j].toString(),new Font(bf)));
                       cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                       cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                       table.addCell(cell);
                    }
                    else if (rand_coloana[j] == null)
                    {
                       cell = new PdfPCell(new Paragraph("",new Font(bf)));//da eroare la rand_coloana[j].toString()
                          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                          table.addCell(cell);
                    }
                }
               
               // Reset per row so that slots 0 to 9 are refilled in order.
               f1 = 0; 
           }          
           
           //Se insereaza tabelul
           document.add(table);
           
          
           // Se inchide documentul
           document.close();
            // Opens the finished report.
            if (imprCF)
            {
               Process p = Runtime.getRuntime().exec( "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familiiF.pdf" );
					p.waitFor();
            }
            else
            {
            Process p = Runtime.getRuntime().exec( "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familii2F.pdf" );
			p.waitFor();
            }
            }
// Block pentru mai mult de 10 coloane vizibile
            if (m1>10)
            {
            // Any count above 10 prints exactly 11 columns, in widths of 3 + 10×9 = 93 units:
            // about 24pt for the first column and about 73pt for each other column.
            float[] colsWidth = {3f,9f, 9f, 9f, 9f, 9f,9f,9f,9f,9f,9f};
          //Instantierea modelului celulei start
          //Stilizarea modelului celulei
          	Paragraph paragraph;
				if (imprCF)
				{
					paragraph = new Paragraph("Familiile din "+biserica, new Font(bf, 22));
				}
				else
				{
					paragraph = new Paragraph("Copiii familiei "+nume_Familie+" din "+biserica, new Font(bf, 22));
				}
            paragraph.setAlignment(Element.ALIGN_CENTER);
            paragraph.setSpacingAfter(30f);
            paragraph.setIndentationLeft(32f);
            paragraph.setIndentationRight(32f);
            document.add(paragraph);
           //Instantierea modelului celulei finalul
           //Inserarea unui nou tabel cu numarul de coloane vizibile
           PdfPTable table = new PdfPTable(colsWidth);
           PdfPCell cell;
           //Proprietatile coloanei
           if (imprCF)
				{
					// Band text at 16pt.
					cell = new PdfPCell(new Paragraph("MEMBRI",new Font(bf2, 16)));
				}
				else
				{
					cell = new PdfPCell(new Paragraph("COPII", new Font(bf2, 16)));
				}
           table.setWidthPercentage(90);
           // Eleven columns, so the band spans eleven.
           cell.setColspan(11);//se completeaza numarul coloanelor maxime
           cell.setHorizontalAlignment(Element.ALIGN_CENTER);
           cell.setBackgroundColor(new BaseColor(128, 200, 128));
           cell.setPadding(10f);
           table.addCell(cell);
           // Se obtin numele coloanelor vizibile
           int m = 0;
           int k = 0;
           TableColumn col[] = new TableColumn[impr];
           TableColumn col2[] = new TableColumn[impr];
           // Eleven slots for the capped row; header is sized to impr, because up to 13 or 18
           // visible names are collected even though only the first 11 are printed.
           Object rand_coloana[] = new Object[11];
           String header[] = new String[impr];
           for (int k2 = 0;k2<impr;k2++)
           {
              col[k2] = tabel.getColumnModel().getColumn(k2);
              if (col[k2].getWidth() > 0)
              {
                 header[m] = tabel.getColumnName(k2);
                 m++;
              }
           }
           //Inserarea nodurilor cu header
                
           for (int j=0; j<11;j++)
           {  
           // Headers and cells in this branch use an explicit 12pt font.
           cell = new PdfPCell(new Paragraph(header[j],new Font(bf,12)));
           cell.setHorizontalAlignment(Element.ALIGN_CENTER);
           cell.setBackgroundColor(new BaseColor(250, 150, 50));
           cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
           table.addCell(cell);
           }
           //Inserare randuri si coloane
                String caleFoto = "";
           int f1 = 0; // Indexul coloanei vizibile curente
           // Console output only: the width of column 2 and the number of visible columns found.
           System.out.println("mmmmmmmmmmmmm "+tabel.getColumnModel().getColumn(2).getWidth()+" "+m);
           for (int i=0; i<numarRanduri;i++)
           {
               // Preluare randului cu coloana cu coloana
               for (int ks = 0;ks<impr;ks++)
               {
                  col2[ks] = tabel.getColumnModel().getColumn(ks);
                  if (col2[ks].getWidth() > 0)
                  {
                  // Only the first 11 visible columns are kept. For example, with 14 visible
                  // columns, the last three visible ones are left out of both the headers and the
                  // rows.
                  if (f1<11)
                  {
                      rand_coloana[f1] = tabel.getValueAt(i, ks);
                      f1++;
                  }
                  }
                  
            }
                   // Celulele randului
                for (int j=0; j<11; j++)
                {   
                    if ((rand_coloana[j] != null) && rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon"))
                    {
							// Same column-72 lookup as in the other branches.
							caleFoto = caleFoto(biserica2,tabel.getValueAt(i,72).toString());
                    	
						Image checkbox = Image.getInstance(caleFoto);
						// Photos shrink to 75×75 points here, to suit the narrower 73pt columns.
						checkbox.scaleAbsolute(75f, 75f);
                    	cell = new PdfPCell(checkbox,false);
                    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    	table.addCell(cell);
                    }
					if ((rand_coloana[j] != null) && !rand_coloana[j].getClass().getName().equals("javax.swing.ImageIcon"))
					{
                    	// Text cells use 12pt, to match the headers in this branch.
                    	cell = new PdfPCell(new Paragraph(rand_coloana[j].toString(),new Font(bf,12)));
                       cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                       cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                       table.addCell(cell);
                    }
                    else if (rand_coloana[j] == null)
                    {
                       cell = new PdfPCell(new Paragraph("",new Font(bf,12)));//da eroare la rand_coloana[j].toString()
                          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                          table.addCell(cell);
                    }
                }
               
               // Reset per row so that slots 0 to 10 are refilled in order.
               f1 = 0; 
           }          
           
           //Se insereaza tabelul
           document.add(table);
           
          
           // Se inchide documentul
           document.close();
           // Opens the finished report.
           if (imprCF)
           {
              Process p = Runtime.getRuntime().exec( "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familiiF.pdf" );
				p.waitFor();
           }
           else
           {
				Process p = Runtime.getRuntime().exec( "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/familii2F.pdf" );
				p.waitFor();
           }
            }
         
      }

// Returneaza calea fotografiei persoanei cu indexul dat din baza bisericii
public String caleFoto (String nume_biserica,String index){
      // Returns the Fotografie value stored for the given index in the schema named nume_biserica,
      // or "" when no row matches. Each call rereads the credentials file and opens its own
      // connection, so a report with 40 photo cells makes 40 connections in turn. Any exception is
      // caught and the current cale_Foto is returned.
      try {
			partitia1 = new CalePartitie();
			// Partitia() fills Partitia1 before it is used as the path prefix of the credentials
			// file.
			partitia1.Partitia();
         // The reset makes a missing row, or a failure after this point but before the query,
         // return "". A failure in the two lines above would return the previous call's path
         // instead.
         cale_Foto = "";
         computername1 = System.getProperty("user.name");
      //Citire mySQL_user
			BufferedReader in = new BufferedReader(new FileReader(partitia1.Partitia1+ "/Users/"+computername1+"/.Evidenta_biserici/mysql_user"));
			// The first line is the user and the second the password, both encoded. A file with
			// fewer than two lines makes readLine return null, toString throw, and the method
			// return "".
			user = in.readLine().toString(); 
			pass = in.readLine().toString();
      //Decriptare user si parolă MySQL
			decrypt1 = SimpleStringCipher.decrypt(user);
			// Both lines go through SimpleStringCipher.decrypt before they are used as
			// credentials.
			decrypt2 = SimpleStringCipher.decrypt(pass);
      // Loads the MySQL driver class by name, so DriverManager can find a driver for the
      // jdbc:mysql URL.
      Class.forName("com.mysql.jdbc.Driver").newInstance(); 
      con10 = null; 
      rs10 = null; 
      // Connects to the local server's Evidenţă_biserici database, with UTF-8 so that Romanian
      // letters round-trip.
      con10 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
      // The schema name cannot be a bound parameter, so it is spliced into the SQL; doubling each
      // backtick keeps a name containing one as a single quoted identifier. The index value is
      // bound separately, as parameter 1.
      PreparedStatement interogare = con10.prepareStatement("SELECT `Fotografie` FROM `"+nume_biserica.replace("`", "``")+"`.`Persoane`  WHERE `index` = ?");
      // The index is sent as a string parameter, whatever the column's type.
      interogare.setString(1, index);
      stmt10 = interogare;
      rs10 = interogare.executeQuery();
      // If several rows share the index, the last one returned wins; with none, cale_Foto stays
      // "".
      while (rs10.next())
      {
         cale_Foto = rs10.getString(1);
      } 

      // Closes the result set and then the connection, because each lookup opens its own
      // connection.
      if (con10 != null) {rs10.close();} 
      con10.close();          

         
         // Returns the stored path text unchanged; it is handed straight to Image.getInstance.
         return cale_Foto;
	}
	catch ( Exception er ) {
         // On any failure the caller gets whatever cale_Foto holds at that moment: usually "", or
         // the path if the failure came after the read.
         return cale_Foto;
}
}
}
