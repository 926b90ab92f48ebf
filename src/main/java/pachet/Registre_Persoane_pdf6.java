/*
 * Builds a four-page A4 PDF member form for row Rind of a JTable, writes it to a fixed path under
 * the user's folder, then hands it to the Windows file handler to open. Imprima_pdf loads the
 * fonts, opens the document and writer, and draws page one's frame and header text. It places a
 * one-cell table whose cell event is a FieldCell, then calls Inserare_Date1 to Inserare_Date4,
 * with a newPage before each of the last three. All four methods draw through one shared
 * PdfContentByte at absolute point coordinates, with the origin at the lower-left corner of the
 * page. Of the table's data, only columns 1 and 2 are printed, in the consent text at the foot of
 * every page, and each page also gets a text form field prefilled with today's date.
 */
package pachet;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.TextField;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;

public class Registre_Persoane_pdf6 {
    
    /**
     * Replaced by a new Registre_Persoane_pdf at the start of every Imprima_pdf call.
     */
    public Registre_Persoane_pdf pers;
    public Connection con10;
    public ResultSet rs10;
    public Statement stmt10;
    /**
     * cult2 keeps the cult argument so it can be handed to the FieldCell event. valoare1 to
     * valoare4 are reset to empty strings on every call.
     */
    public String cult2, valoare1, valoare2, valoare3, valoare4;
    /**
     * Created anew on every call. Partitia() is called on it before Partitia1 is read, and
     * Partitia1 prefixes every file path in this method.
     */
    public CalePartitie partitia = null;
    
    /**
     * Draws the whole form for table row Rind, closes the document and waits for the viewer
     * launcher to exit. Font, file and table failures propagate as exceptions, so no PDF is opened
     * when any step fails.
     */
    public void Imprima_pdf(JTable tabel, String biserica, String optional, int Rind, boolean nr_membru, boolean poza, String cult, String decrypt1, String decrypt2) throws Exception, IOException, InterruptedException
    {        
        pers = new Registre_Persoane_pdf();    
        // Each call overwrites these shared fields, so two calls running at once on the same
        // instance would see each other's values.
        cult2 = cult; valoare1 = ""; valoare2 = ""; valoare3 = ""; valoare4 = "";
        
        partitia = new CalePartitie();
        partitia.Partitia(); 

        // A non-empty optional takes precedence over biserica. optional must not be null, because
        // equals is called on it.
        if(! optional.equals(""))  biserica = optional;
        // The system property user.name holds the login account name. It selects the folder under
        // /Users/ for the PDF, the fonts and the output path.
        String computername = System.getProperty("user.name");
        
        // verificare daca fisierul pdf este blocat
        RandomAccessFile file = null; FileChannel f = null; FileLock lock = null;
        // This must be the same path that PdfWriter writes to below, so that the lock test looks
        // at the file that is about to be overwritten.
        File lockfile = new File(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/registre_persoane.pdf");
        // Mode "rw" creates an empty file when none exists yet, and it throws if the path cannot
        // be opened for writing.
        file = new RandomAccessFile(lockfile, "rw");
        f = file.getChannel();
        
        // tryLock returns null when another process holds a lock on the file, and it throws
        // OverlappingFileLockException when this JVM already holds one. The exception is
        // swallowed, so generation goes on in either case. A lock that is obtained is released at
        // once, so this test does not keep the file locked while the writer opens it.
        if(lockfile.exists())
          {try { lock = f.tryLock(); if (lock != null) lock.release();
                 file.close();
               } catch (OverlappingFileLockException e) {}
          } 

        // IDENTITY_H with an embedded TrueType font lets Romanian letters such as ș, ț and ă be
        // drawn, which the CP1252 standard fonts cannot encode. Loading throws IOException if
        // times.ttf is absent from the librarii folder.
        BaseFont bf = BaseFont.createFont(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/librarii/times.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
        // With subsetting off, the whole regular font is embedded rather than only the glyphs in
        // use. The output grows, but every glyph stays available.
        bf.setSubset(false);
        // The bold face is used for titles and page numbers. It keeps iText's default subsetting.
        BaseFont bf2 = BaseFont.createFont(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/librarii/timesbd.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
        
        // A4 in iText is 595 by 842 points, and every x and y below falls inside that area.
        Document document = new Document(PageSize.A4);        
        tabel.getRowCount(); tabel.getColumnCount();
        // The table must have at least 77 columns and Rind must be a valid row index, or
        // getValueAt throws before any PDF is written.
        Object rand_coloana = tabel.getValueAt(Rind, 76);

        // FileOutputStream truncates any earlier registre_persoane.pdf. If the file cannot be
        // opened for writing, for example while another program holds it, a FileNotFoundException
        // ends the call.
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/registre_persoane.pdf"));
        // The art box runs from (36, 54) to (559, 788) in points.
        writer.setBoxSize("art", new Rectangle(36, 54, 559, 788));
        
          document.open();
          BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1252, false);
          BaseFont.createFont(BaseFont.TIMES_ROMAN, BaseFont.CP1252, false);
          BaseFont.createFont(BaseFont.COURIER, BaseFont.CP1252, false);
          BaseFont.createFont(BaseFont.SYMBOL, BaseFont.CP1252, false);
        
          document.open();
          // The direct content is drawn above any content that iText lays out itself. Drawing here
          // needs the document to be open first.
          PdfContentByte cb = writer.getDirectContent();
          cb.setLineWidth(1f);
          cb.moveTo(360, 800); cb.lineTo(360, 770);
          cb.moveTo(400, 800); cb.lineTo(400, 770);
          cb.moveTo(440, 800); cb.lineTo(440, 770);
          cb.moveTo(480, 800); cb.lineTo(480, 770);
          cb.moveTo(520, 800); cb.lineTo(520, 770);
          cb.moveTo(560, 800); cb.lineTo(560, 770);
          cb.moveTo(360, 800); cb.lineTo(560, 800);
          cb.moveTo(360, 770); cb.lineTo(560, 770);
              
          //partea verticala stinga
          cb.moveTo(35,760); cb.lineTo(35,570); 
          // This strip is 35 points wide (x 35 to 70) and 190 tall (y 570 to 760). The rotated
          // "Fişa de membru nr." label drawn at x 57 from y 600 sits inside it, and pages two to
          // four repeat the same strip.
          cb.moveTo(70,760); cb.lineTo(70,570); 
          cb.moveTo(35,570); cb.lineTo(70,570);
          cb.moveTo(35,760); cb.lineTo(70,760);
                                        
          //caseta partea de jos 
          cb.moveTo(120,610); cb.lineTo(120,80); 
          // The frame spans x 120 to 560 and y 80 to 610 and surrounds the lines that
          // Inserare_Date1 writes from y 590 down to y 95.
          cb.moveTo(560,610); cb.lineTo(560,80);
          cb.moveTo(120,610); cb.lineTo(560,610);
          cb.moveTo(120,80); cb.lineTo(560,80);              
          // stroke paints every segment appended since the last paint operation. Without it, the
          // moveTo and lineTo pairs above leave no mark.
          cb.stroke();
       
          //print fiesa de membru
          cb.beginText(); 
          // setFontAndSize stays in effect until it is called again, so the font switches are
          // placed just before the text that needs them. The 23-point title at y 810 sits above
          // the numbered boxes.
          cb.setFontAndSize(bf, 14); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Nr.", 370, 780, 0);
          cb.setFontAndSize(bf2, 23); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "FIȘA DE MEMBRU", 360, 810, 0);
          cb.setFontAndSize(bf, 14); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Acest număr se completează", 380, 755 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "de către secretarul bisericii", 385, 740 , 0);
          // ALIGN_LEFT anchors each line at its own x. These lines start at x values from 90 to
          // 112, so changing a sentence may mean moving its x to keep the block even.
          cb.setFontAndSize(bf, 12);cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Această fişă se va completa de către fiecare membru al bisericii.", 90, 710 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "În cazul familiilor în care şi soţul şi soţia sunt membri, soţul", 98, 695 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "va completa toată fişa, iar soţia va completa doar caseta", 109, 680 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "DATE PERSONALE, primele patru rânduri din caseta", 112, 665 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "DATE DESPRE FAMILIE şi caseta SITUAŢIA MEMBRALĂ", 93, 650 , 0);
          cb.endText();
    
          float[] colsWidth6 = {1f};
          
          float yAbsolutePosition = 50;// în puncte din partea de jos
          // writeSelectedRows needs an absolute width, and setTotalWidth(250) supplies it. The
          // percentage width only applies when a table is added to the document flow, which this
          // one is not.
          PdfPTable table = new PdfPTable(1); PdfPCell cell = new PdfPCell();
          table.setWidthPercentage(30);
          table.setTotalWidth(250f);
          
          // iText calls the cell event with the cell's rectangle when the cell is rendered by
          // writeSelectedRows below. FieldCell receives the document, writer, regular font and
          // cult2.
          cell.setCellEvent(new FieldCell(document, writer, bf, cult2));
          // A fixed height keeps the cell 60 points tall whatever it contains.
          cell.setFixedHeight(60f);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          // With all four border widths at zero, the cell draws no frame, so anything visible in
          // it comes from the event.
          cell.setBorderWidthBottom(0);
          cell.setBorderWidthLeft(0);
          cell.setBorderWidthRight(0);
          cell.setBorderWidthTop(0);
          table.addCell(cell);

          // In iText's PdfWriter, getDirectContent returns the same content object each time, so
          // cb2 and cb share one graphics stream.
          PdfContentByte cb2 = writer.getDirectContent();
          // Appends a 20 by 20 square path with its lower-left corner at (80, 20).
          cb2.rectangle(80, 20, 20, 20);
          // Rows 0 to -1 means all rows. With the top-left corner at (70, 830), the 60-point cell
          // covers x 70 to 320 and y 770 to 830.
          table.writeSelectedRows(0, -1, 70, 830, cb2);
        
          //tabel
          PdfPTable table2 = new PdfPTable(1); PdfPCell cell2 = new PdfPCell();
          table2.setWidthPercentage(30);
          table2.setTotalWidth(150f); 
          table2.getDefaultCell().setBorderWidth(10);
          
          //OVERLAYING UNDERLAYING TEXT
          cb.beginText();
          // A rotation of 90 degrees draws the text upward from (110, 100), with its baseline at x
          // 110. That places it in the gap between the left strip (up to x 70) and the frame (from
          // x 120).
          cb.setFontAndSize(bf2, 40); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "D A T E   P E R S O N A L E", 110, 100, 90);
          cb.endText();
          
          cb.beginText();
          // The same rotated label is drawn at (57, 600) on every page, inside the left strip.
          cb.setFontAndSize(bf, 14); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Fişa de membru nr.  ", 57, 600, 90);
          cb.endText();
          
          cb.beginText(); 
          // A small "pag" at y 805 above a 35-point bold page number at y 770 marks the top-left
          // corner of each page.
          cb.setFontAndSize(bf, 14); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "pag", 45, 805, 0);
          cb.setFontAndSize(bf2, 35); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "1", 45, 770, 0);
          cb.endText();           

          // Page one's fields must be drawn before the first newPage, because cb always draws on
          // the current page.
          Inserare_Date1(cb, bf, writer, tabel, Rind);   
        //pagina urmatoare
        document.newPage();
        Inserare_Date2(cb, tabel, Rind, bf, writer, decrypt1, decrypt2, bf2);  
        
        //pagina urmatoare copii
        document.newPage();
        Inserare_Date3(cb, tabel, Rind, bf, writer, decrypt1, decrypt2, bf2);
        document.newPage();
        Inserare_Date4(cb, tabel, Rind, bf, writer, decrypt1, decrypt2, bf2);        
        
        // close flushes and closes the output stream. It has to come before the launch below, or
        // the viewer would open an incomplete file.
        document.close();
        // rundll32 with url.dll's FileProtocolHandler opens the path with the program Windows
        // associates with PDF files. This step only works on Windows.
        Process p = Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler "+partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/registre_persoane.pdf");
        // Blocks until the launcher process exits. An interrupt propagates as
        // InterruptedException.
        p.waitFor();        
    }
    
     /**
      * Fills page one's frame with labels at x 135, each followed by a dotted line that starts
      * after the label. The rows are 25 points apart from y 590 down to y 95, apart from one
      * 20-point step to "strada". The page ends with the consent text for the person in columns 1
      * and 2 of row Rind, signature and date labels, and a date form field.
      */
     public void Inserare_Date1(PdfContentByte cb, BaseFont bf, PdfWriter writer, JTable tabel, int Rind) throws IOException, DocumentException
     {    
         cb.beginText();
         // Each dotted line starts at an x fitted by hand to the end of its label in 12-point
         // Times. Changing a label's wording means moving its dots too.
         cb.setFontAndSize(bf, 12); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Nume", 135, 590 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".......................................................................", 168, 590 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Prenume", 135, 565 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".......................................................................", 182, 565 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Data nașterii", 135, 540 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "............................................................", 200, 540 , 0);
                                    // The address line at y 470 packs five label and dot pairs
                                    // across the frame, ending with dots from x 488 for the
                                    // apartment number.
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "ADRESA: localitatea", 135, 515 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".........................................................................", 243, 515 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "strada", 135, 495 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "..................................................................................................", 167, 495 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "numărul", 135, 470 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".............", 179, 470 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "bloc", 222, 470 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".................", 247, 470 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "scara", 303, 470 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "...............", 331, 470 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "etaj", 380, 470 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "..........", 400, 470 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "apartament", 433, 470 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".......................", 488, 470 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Zona", 135, 445 , 0);    
                                    // The hint is drawn in 10 point, and the next line switches
                                    // back to 12 point. Without that switch, every later label on
                                    // the page would stay at 10 point.
                                    cb.setFontAndSize(bf, 10);cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "(şi un punct de reper care să ajute la găsirea adresei) ", 163, 445 , 0);
                                    cb.setFontAndSize(bf, 12);cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "............................................................", 376, 445 , 0);
             cb.setFontAndSize(bf, 12);cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Telefon acasă", 135, 420 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "..................................", 206, 420 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Mobil", 312, 420 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "......................................", 346, 420 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "e-mail", 135, 395 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "..................................................................................................", 167, 395 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Locul de muncă", 135, 370 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "..................................................................................................................", 215, 370 , 0);
                                       // A dotted line starting at x 135 with no label is a second
                                       // writing line for the field above it.
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".............................................................................................................................................", 135, 345 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Orar de muncă (1,2,3 schimburi, 12/24, etc.)", 135, 320 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".....................................................................", 350, 320 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".............................................................................................................................................", 135, 295 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Meseria", 135, 270 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "..............................................................................................", 178, 270 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Alte meserii cunoscute", 135, 245 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".......................................................................................................", 248, 245 , 0);            
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".............................................................................................................................................", 135, 220 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Limbi străine cunoscute ", 135, 195 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".....................................................................................................", 253, 195 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".............................................................................................................................................", 135, 170 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Posesor auto (DA, NU)", 135, 145 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "..................", 253, 145 , 0);           
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Tip auto (autoturism, break, microbuz, dubă, camionetă, camion...)", 135, 120 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "................................", 460, 120 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".............................................................................................................................................", 135, 95 , 0);
                                       // toString is called on columns 1 and 2 of row Rind, so a
                                       // null cell value throws NullPointerException. The three
                                       // consent lines at y 70, 60 and 50 lie below the frame's
                                       // bottom edge at y 80.
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT, 
                                       "Subsemnatul(a) "+tabel.getValueAt(Rind, 1).toString()+" "+tabel.getValueAt(Rind, 2).toString()+", îmi acord consimțământul pentru stocarea și folosirea",122, 70 , 0);     
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT,         
                                        "datelor personale din această pagină a fișei de membru, pentru activitatea de secretariat a",122, 60 , 0);      
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT,         
                                        "bisericii în care sunt membru(ă) și declar ca datele personale introduse sunt corecte.",122, 50 , 0);
                                       // "Semnătura" at (155, 37) and "Data" at (440, 37) share a
                                       // baseline, and the date field drawn below sits over the
                                       // "Data" label.
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT,  
                                        "Semnătura",155, 37 , 0);
                                       cb.showTextAligned(PdfContentByte.ALIGN_LEFT,  
                                        "Data",440, 37 , 0);
         // The pattern gives a two-digit day, a two-digit month and a four-digit year, separated
         // by dots.
         SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
         Date data = new Date();
         // getTime yields milliseconds as a long, and DateFormat.format(Object) accepts a Number
         // as milliseconds since the epoch.
         StringBuilder data_curenta = new StringBuilder(dateformatDDMMYYYY.format(data.getTime()));
         // The rectangle's corners are given top first, so the field covers x 425 to 475 and y 17
         // to 40.
         TextField text2 = new TextField(writer, new Rectangle(425, 40, 475, 17), "nameField");
         // In PDF forms, widgets with the same name share one value. Each page therefore uses its
         // own name: nameField here, then nameField2, nameField3 and nameField4.
         text2.setText(data_curenta.toString());writer.addAnnotation(text2.getTextField()); 
     cb.endText();
     }
     
     /**
      * Draws page two: the left strip, then three framed boxes from x 120 to 560 (y 812 to 595,
      * 585 to 320 and 310 to 80) with labelled dotted lines. It then adds the page number, a
      * rotated title, the strip label, the same consent footer as page one, and a date field named
      * nameField2. It relies on the caller having started a new page, because cb draws on
      * whichever page is current.
      */
     public void Inserare_Date2(PdfContentByte cb, JTable tabel, int Rind, BaseFont bf, PdfWriter writer, String decrypt1, String decrypt2, BaseFont bf2) throws DocumentException, FileNotFoundException, IOException
     { 
          //partea verticala stinga
         cb.moveTo(35,760); cb.lineTo(35,570); 
         cb.moveTo(70,760); cb.lineTo(70,570); 
         cb.moveTo(35,570); cb.lineTo(70,570);
         cb.moveTo(35,760); cb.lineTo(70,760);   
         
         //prima casuta
         cb.moveTo(120,812); cb.lineTo(560,812); 
         cb.moveTo(120,595); cb.lineTo(560,595); 
         cb.moveTo(120,812); cb.lineTo(120,595);
         cb.moveTo(560,812); cb.lineTo(560,595); 
         
         //a doua casuta
         cb.moveTo(120,585); cb.lineTo(560,585);
         cb.moveTo(120,320); cb.lineTo(560,320); 
         cb.moveTo(120,585); cb.lineTo(120,320);
         cb.moveTo(560,585); cb.lineTo(560,320);
         
         //a treia casuta
         cb.moveTo(120,310); cb.lineTo(560,310); 
         cb.moveTo(120,80); cb.lineTo(560,80); 
         cb.moveTo(120,310); cb.lineTo(120,80); 
         cb.moveTo(560,310); cb.lineTo(560,80); 
         cb.stroke();
        
         cb.beginText();      
         // This note is drawn in 10 point between the spouse-number label and its dots, at x 333.
         String secretar = "(se completează de către secretarul bisericii)";
         
         cb.setFontAndSize(bf, 12); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Starea civilă (căsătorit(ă), văduv(ă), divorţat(ă))", 135, 775 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "...............................................................", 368, 775 , 0);
                                    
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Numele şi prenumele soţului/soţiei", 135, 745 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "....................................................................................", 305, 745 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Religia soţului/soţiei", 135, 715 , 0);                                    
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "...........................................................................................................", 236, 715 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Soţul/soţia frecventează biserica", 135, 685 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "........................................................................................", 293, 685 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Numărul fişei de membru a soţului/soţiei", 135, 655 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "................", 510, 655 , 0);
                                    // The following line restores 12 point before "Numărul de
                                    // copii". Without it, the rest of the page would be drawn in
                                    // 10 point.
                                    cb.setFontAndSize(bf, 10);cb.showTextAligned(PdfContentByte.ALIGN_LEFT, secretar, 333, 655 , 0);
         cb.setFontAndSize(bf, 12); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Numărul de copii", 135, 625 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "..........................", 221, 625 , 0);
         
                                    // The second box's rows step down 25 points from y 550 to y
                                    // 350. Unlabelled dotted lines at x 135 give extra writing
                                    // space.
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Alte persoane aflate în întreţinere", 135, 550 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".......................................................................................", 296, 550 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".............................................................................................................................................", 135, 525 , 0);               
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Situaţii de boală în familie", 135,500 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "..................................................................................................", 263, 500 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".............................................................................................................................................", 135, 475 , 0);             
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Plecat(ă) temporar din biserică", 135,450 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "...........................................................................................", 285, 450 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".............................................................................................................................................", 135, 425 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Tipul locuinței", 135,400 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "..............................................................................", 208, 400 , 0);        
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Mijlocul de transport folosit pentru deplasarea la biserică", 135, 375 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".................................................", 410, 375 , 0);    
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Starea financiară", 135, 350, 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "...........................................................................", 217, 350 , 0);
         
                                    // The third box's rows step down 25 points from y 290 to y 90,
                                    // the last one just above the box's bottom edge at y 80.
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Botezat în data de", 135, 290 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "..............................", 222, 290 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "de către", 313, 290 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".....................................................................", 351, 290 , 0);  
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "în biserica", 135, 265 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "............................................................................................................................", 186, 265 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "A devenit membru în această biserică în data de", 135, 240 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "................................................................", 366, 240 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Modalitatea prin care a devenit membru(ă)", 135, 215, 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "........................................................................", 342, 215 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Funcţia deţinută în biserică (funcţia, data investirii)", 135, 190 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "..........................................................", 383, 190 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Activități în biserică", 135, 165 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "............................................................................................................", 234, 165 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".............................................................................................................................................", 135, 140 , 0);             
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Observații", 135, 115 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "............................................................................................................................", 186, 115 , 0);
                                    cb.showTextAligned(PdfContentByte.ALIGN_LEFT, ".............................................................................................................................................", 135, 90 , 0);    
         cb.endText(); 
         
         
         cb.beginText();
         cb.setFontAndSize(bf, 14); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "pag", 45, 805, 0);
         cb.setFontAndSize(bf2, 35); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "2", 45, 770, 0);
         cb.endText();
        
         cb.beginText();
         // This title is longer than page one's, so its rotated baseline starts lower, at y 45, to
         // stay on the page.
         cb.setFontAndSize(bf2, 40); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "ALTE INFO. MEMBRALE ȘI FAMILIALE", 110, 45, 90);
         cb.endText();
         
         cb.beginText();
         cb.setFontAndSize(bf, 14); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Fişa de membru nr.  ", 57, 600, 90);
         cb.endText();
         
         cb.beginText();
         // As on page one, columns 1 and 2 of row Rind must be non-null, or toString throws.
         cb.setFontAndSize(bf, 12);cb.showTextAligned(PdfContentByte.ALIGN_LEFT, 
                                      "Subsemnatul(a) "+tabel.getValueAt(Rind, 1).toString()+" "+tabel.getValueAt(Rind, 2).toString()+", îmi acord consimțământul pentru stocarea și folosirea",122, 70 , 0);     
         cb.showTextAligned(PdfContentByte.ALIGN_LEFT, 
                                        "datelor personale din această pagină a fișei de membru, pentru activitatea de secretariat a",122, 60 , 0);      
         cb.showTextAligned(PdfContentByte.ALIGN_LEFT, 
                                        "bisericii în care sunt membru(ă) și declar că datele personale introduse sunt corecte.",122, 50 , 0); 
         cb.showTextAligned(PdfContentByte.ALIGN_LEFT,  
                                        "Semnătura",155, 37 , 0);
         cb.showTextAligned(PdfContentByte.ALIGN_LEFT,  
                                        "Data",440, 37 , 0);
         SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
         Date data = new Date();
         StringBuilder data_curenta = new StringBuilder(dateformatDDMMYYYY.format(data.getTime()));
         // The distinct name nameField2 keeps this date field independent of the fields on the
         // other pages.
         TextField text2 = new TextField(writer, new Rectangle(425, 40, 475, 17), "nameField2");text2.setText(data_curenta.toString());
         writer.addAnnotation(text2.getTextField()); cb.endText(); 
     }
     
     /**
      * Draws page three: a grid of ten child rows numbered 1 to 10 under a 92-point header, each
      * row 62 points tall. Each row is split at mid-height into a field area and an activities
      * line. The page ends with the same page marker, rotated title, strip label, consent footer
      * and a date field named nameField3. Inserare_Date4 repeats this grid line for line, so any
      * layout change has to be made in both.
      */
     public void Inserare_Date3(PdfContentByte cb, JTable tabel, int Rind, BaseFont bf, PdfWriter writer, String decrypt1, String decrypt2, BaseFont bf2) throws DocumentException, FileNotFoundException, IOException
     {
        //partea verticala stinga
        cb.moveTo(35,760); cb.lineTo(35,570); 
        cb.moveTo(70,760); cb.lineTo(70,570); 
        cb.moveTo(35,570); cb.lineTo(70,570);
        cb.moveTo(35,760); cb.lineTo(70,760); 
         
        // The header spans y 720 to 812. Its column dividers at x 155, 355, 443, 482 and 521 give
        // a 35-wide number column, a 200-wide name column, an 88-wide birth date column and three
        // 39-wide yes/no columns.
        cb.moveTo(120,812); cb.lineTo(560,812); 
        cb.moveTo(120,720); cb.lineTo(560,720); 
        cb.moveTo(120,812); cb.lineTo(120,720);
        cb.moveTo(560,812); cb.lineTo(560,720);
        cb.moveTo(155,812); cb.lineTo(155,720);
          
        cb.moveTo(355,812); cb.lineTo(355,720);
        cb.moveTo(443,812); cb.lineTo(443,720);
        cb.moveTo(482,812); cb.lineTo(482,720);
        cb.moveTo(521,812); cb.lineTo(521,720);
          
        // The first data row spans y 658 to 720. The divider at y 689 splits it in two, and the
        // column dividers reach only down to 689. That leaves the lower half, from x 155 to 560,
        // open for the activities line.
        cb.moveTo(120,658); cb.lineTo(560,658); 
        cb.moveTo(120,720); cb.lineTo(120,658);
        cb.moveTo(560,720); cb.lineTo(560,658);
        
        cb.moveTo(155,720); cb.lineTo(155,658); 
        cb.moveTo(155,689); cb.lineTo(560,689); 
       
        cb.moveTo(355,720); cb.lineTo(355,689);
        cb.moveTo(443,720); cb.lineTo(443,689);
        cb.moveTo(482,720); cb.lineTo(482,689);
        cb.moveTo(521,720); cb.lineTo(521,689);
          
        // In each pass, k2 takes the previous row's bottom, k1 moves 62 points lower and k3
        // becomes the mid split 31 points below k2. The first pass gives k2 658, k1 596 and k3
        // 627, and the ninth pass ends with k1 at 100. Together with the row drawn above, that
        // makes ten rows ending at y 100.
        int k1 = 658; int k2 = 0; int k3 = 689;
          for(int i = 0; i<9; i++)
          {
              k2 = k1; k1 = k1 - 62; k3 = k3-62;
              cb.moveTo(120,k1); cb.lineTo(560,k1);
              cb.moveTo(120,k2); cb.lineTo(120,k1); 
              cb.moveTo(560,k2); cb.lineTo(560,k1); 
              cb.moveTo(155,k2); cb.lineTo(155,k1);
              cb.moveTo(155,k3); cb.lineTo(560,k3);
              cb.moveTo(355,k2); cb.lineTo(355,k3);
              cb.moveTo(443,k2); cb.lineTo(443,k3);
              cb.moveTo(482,k2); cb.lineTo(482,k3);
              cb.moveTo(521,k2); cb.lineTo(521,k3);
          }
          cb.stroke();
            
          cb.beginText();
          // The header labels are 14 point. The three narrow columns carry their questions rotated
          // 90 degrees as three short lines, 12 points apart in x.
          cb.setFontAndSize(bf, 14); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Nr.", 130, 772 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Crt.", 129, 755 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Numele și prenumele copilului", 168, 762 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Data naşterii", 363, 762 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Frecventează", 454, 730 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "această", 466, 745 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "biserică?", 478, 741 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Este membru", 493, 730 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "în această", 505, 739 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "biserică?", 517, 741 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Frecventează", 532, 730 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "altă", 544, 754 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "biserică?", 556, 741 , 90); 
          cb.setFontAndSize(bf, 12);
          // Row 1's number sits at y 684, 36 points below the row's top at 720. Its activities
          // prompt at y 670 falls inside the lower half, from y 658 to 689.
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "1", 135, 684 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Activităţi pe care le desfăşoară în biserică:", 163, 670, 0);
          
          // numerele cu doua cifre se muta putin la stinga
          int f1 = 684; int f5 = 135;
          // f1 and f2 drop 62 points per pass, in step with the rows, and f3 counts from 2 to 10.
          // Only 10 has two digits, so only that number moves to x 132. On that pass f1 is 684 - 9
          // × 62 = 126, which is 36 points below row ten's top at 162.
          int f2 = 670; int f3 = 1; String f4= null;
          for(int i = 0; i<9; i++)
          {
              f1 = f1 - 62; f2 = f2-62; f3++; f4= Integer.toString(f3);
              if(f3 > 9) {f5 = 132;} else {f5 = 135;} 
              cb.showTextAligned(PdfContentByte.ALIGN_LEFT, f4, f5, f1 , 0);
              cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Activităţi pe care le desfăşoară în biserică:", 163, f2, 0);
          }
          
          cb.endText();
          
        
          cb.beginText();
          cb.setFontAndSize(bf, 14); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "pag", 45, 805, 0);
          cb.setFontAndSize(bf2, 35); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "3", 45, 770, 0);
          cb.endText();
        
          cb.beginText();
          // The rotated title starts at y 165 in the gap left of the grid.
          cb.setFontAndSize(bf2, 40); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "D A T E   D E S P R E   C O P I I", 110, 165, 90);
          cb.endText();
        
          cb.beginText();
          cb.setFontAndSize(bf, 14); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Fişa de membru nr.  ", 57, 600, 90);
          cb.endText();
        
         cb.beginText();
         // This footer repeats page one's consent text, so columns 1 and 2 of row Rind must again
         // be non-null.
         cb.setFontAndSize(bf, 12);cb.showTextAligned(PdfContentByte.ALIGN_LEFT, 
                                      "Subsemnatul(a) "+tabel.getValueAt(Rind, 1).toString()+" "+tabel.getValueAt(Rind, 2).toString()+", îmi acord consimțământul pentru stocarea și folosirea",122, 70 , 0);     
         cb.showTextAligned(PdfContentByte.ALIGN_LEFT, 
                                        "datelor personale din această pagină a fișei de membru, pentru activitatea de secretariat a",122, 60 , 0);      
         cb.showTextAligned(PdfContentByte.ALIGN_LEFT, 
                                        "bisericii în care sunt membru(ă) și declar că datele personale introduse sunt corecte.",122, 50 , 0); 
         cb.showTextAligned(PdfContentByte.ALIGN_LEFT,  
                                        "Semnătura",155, 37 , 0);
         cb.showTextAligned(PdfContentByte.ALIGN_LEFT,  
                                        "Data",440, 37 , 0);
         SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
         Date data = new Date();
         StringBuilder data_curenta = new StringBuilder(dateformatDDMMYYYY.format(data.getTime()));
         // The distinct name nameField3 keeps this date field independent of the fields on the
         // other pages.
         TextField text2 = new TextField(writer, new Rectangle(425, 40, 475, 17), "nameField3");text2.setText(data_curenta.toString());
         writer.addAnnotation(text2.getTextField()); cb.endText();
    
      }

     /**
      * Draws page four with the same ten-row child grid as Inserare_Date3, numbered 11 to 20,
      * followed by the same page marker, title, strip label, consent footer and a date field named
      * nameField4.
      */
     public void Inserare_Date4(PdfContentByte cb, JTable tabel, int Rind, BaseFont bf, PdfWriter writer, String decrypt1, String decrypt2, BaseFont bf2) throws DocumentException, FileNotFoundException, IOException
     {
        //partea verticala stinga
        cb.moveTo(35,760); cb.lineTo(35,570); 
        cb.moveTo(70,760); cb.lineTo(70,570); 
        cb.moveTo(35,570); cb.lineTo(70,570);
        cb.moveTo(35,760); cb.lineTo(70,760);   
         
          cb.moveTo(120,812); cb.lineTo(560,812); 
          cb.moveTo(120,720); cb.lineTo(560,720);  
          cb.moveTo(120,812); cb.lineTo(120,720);
          cb.moveTo(560,812); cb.lineTo(560,720);
          cb.moveTo(155,812); cb.lineTo(155,720);
              
          cb.moveTo(355,812); cb.lineTo(355,720);
          cb.moveTo(443,812); cb.lineTo(443,720);
          cb.moveTo(482,812); cb.lineTo(482,720);
          cb.moveTo(521,812); cb.lineTo(521,720);
          
        cb.moveTo(120,658); cb.lineTo(560,658); 
        cb.moveTo(120,720); cb.lineTo(120,658);
        cb.moveTo(560,720); cb.lineTo(560,658);
        
        cb.moveTo(155,720); cb.lineTo(155,658); 
        cb.moveTo(155,689); cb.lineTo(560,689); 
       
        cb.moveTo(355,720); cb.lineTo(355,689);
        cb.moveTo(443,720); cb.lineTo(443,689);
        cb.moveTo(482,720); cb.lineTo(482,689);
        cb.moveTo(521,720); cb.lineTo(521,689);
          
        // This loop repeats the one in Inserare_Date3 exactly, so the rows end at y 100 here as
        // well.
        int k1 = 658; int k2 = 0; int k3 = 689;
          for(int i = 0; i<9; i++)
          {
              k2 = k1; k1 = k1 - 62; k3 = k3-62;
              cb.moveTo(120,k1); cb.lineTo(560,k1);
              cb.moveTo(120,k2); cb.lineTo(120,k1); 
              cb.moveTo(560,k2); cb.lineTo(560,k1); 
              cb.moveTo(155,k2); cb.lineTo(155,k1);
              cb.moveTo(155,k3); cb.lineTo(560,k3);
              cb.moveTo(355,k2); cb.lineTo(355,k3);
              cb.moveTo(443,k2); cb.lineTo(443,k3);
              cb.moveTo(482,k2); cb.lineTo(482,k3);
              cb.moveTo(521,k2); cb.lineTo(521,k3);
          }
          cb.stroke();
          
          cb.beginText();
          cb.setFontAndSize(bf, 14); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Nr.", 130, 772 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Crt.", 129, 755 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Numele și prenumele copilului", 168, 762 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Data naşterii", 363, 762 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Frecventează", 454, 730 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "această", 466, 745 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "biserică?", 478, 741 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Este membru", 493, 730 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "în această", 505, 739 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "biserică?", 517, 741 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Frecventează", 532, 730 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "altă", 544, 754 , 90);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "biserică?", 556, 741 , 90); 
          cb.setFontAndSize(bf, 12);
          // Row 11's number is drawn at a fixed x of 135, at the same height of 684 as row 1 on
          // page three.
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "11", 135, 684 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Activităţi pe care le desfăşoară în biserică:", 163, 670, 0);
          
          // numerele cu doua cifre se muta putin la stinga
          int f1 = 684; int f5 = 135;
          // f3 starts at 11, so the loop prints 12 to 20. Every one of these has two digits, so
          // the test always picks x 132. On the last pass, 20 is drawn at y 126.
          int f2 = 670; int f3 = 11; String f4= null;
          for(int i = 0; i<9; i++)
          {
              f1 = f1 - 62; f2 = f2-62; f3++; f4= Integer.toString(f3);
              if(f3 > 9) {f5 = 132;} else {f5 = 135;} 
              cb.showTextAligned(PdfContentByte.ALIGN_LEFT, f4, f5, f1 , 0);
              cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Activităţi pe care le desfăşoară în biserică:", 163, f2, 0);
          }
          
          cb.endText();
            
          cb.beginText();
          cb.setFontAndSize(bf, 14); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "pag", 45, 805, 0);
          // The page number 4 uses the same 35-point bold marker as the earlier pages.
          cb.setFontAndSize(bf2, 35); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "4", 45, 770, 0);
          cb.endText();
        
          cb.beginText();
          cb.setFontAndSize(bf2, 40); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "D A T E   D E S P R E   C O P I I", 110, 165, 90);
          cb.endText();
        
          cb.beginText();
          cb.setFontAndSize(bf, 14); cb.showTextAligned(PdfContentByte.ALIGN_LEFT, "Fişa de membru nr.  ", 57, 600, 90);
          cb.endText();
        
          cb.beginText();
          // As on the other pages, the consent footer reads columns 1 and 2 of row Rind, which
          // must be non-null.
          cb.setFontAndSize(bf, 12);cb.showTextAligned(PdfContentByte.ALIGN_LEFT, 
                                      "Subsemnatul(a) "+tabel.getValueAt(Rind, 1).toString()+" "+tabel.getValueAt(Rind, 2).toString()+", îmi acord consimțământul pentru stocarea și folosirea",122, 70 , 0);     
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, 
                                        "datelor personale din această pagină a fișei de membru, pentru activitatea de secretariat a",122, 60 , 0);      
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT, 
                                        "bisericii în care sunt membru(ă) și declar că datele personale introduse sunt corecte.",122, 50 , 0); 
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT,  
                                        "Semnătura",155, 37 , 0);
          cb.showTextAligned(PdfContentByte.ALIGN_LEFT,  
                                        "Data",440, 37 , 0);
          SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
          Date data = new Date();
          StringBuilder data_curenta = new StringBuilder(dateformatDDMMYYYY.format(data.getTime()));
          // nameField4 completes the set of four distinct field names, so each page's date can be
          // edited on its own.
          TextField text2 = new TextField(writer, new Rectangle(425, 40, 475, 17), "nameField4");text2.setText(data_curenta.toString());
          writer.addAnnotation(text2.getTextField()); cb.endText();
    
      }
}
