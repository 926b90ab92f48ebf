/*
 * Builds a multi-page A4 member-record PDF for one row of a Swing table, then opens it with the
 * Windows shell. Imprima_pdf finds the user's data folder through CalePartitie, tests the output
 * file's lock and loads two TrueType fonts. It then draws page one's frames and headings straight
 * onto the writer's content layer and hands the data pages to a Registre_Persoane_pdf helper. Each
 * family or child lookup on that helper runs before the Inserare_Date call that prints it. Output
 * is written only when column 76 holds an ImageIcon and both nr_membru and poza are true.
 */
package pachet;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JTable;

public class Registre_Persoane_pdf4 {

    /**
     * Must have Partitia() called before Partitia1 is read, since every file path here starts with
     * Partitia1.
     */
    public CalePartitie partitia;
    public Registre_Persoane_pdf pers;
    /**
     * Copy of the cult argument, handed to the FieldCell event that renders the header cell.
     */
    public String cult2;
    public String cifra1;
    public String cifra2;
    public String cifra3;
    public String cifra4;
    public Connection con10;
    public Statement stmt10;
    public ResultSet rs10;
    public String biserica2;
    public String cale_Foto;

    //metoda imprima pentru situatia cand se da cu print pe fisa de membru si pe Data Personale   
    public void Imprima_pdf(JTable tabel,String biserica,String optional,int Rind,boolean nr_membru,boolean poza, String cult,String decrypt1, String decrypt2) throws Exception, IOException, InterruptedException{

        // A fresh helper per call, so its lookup results from a previous print do not carry over.
        pers = new Registre_Persoane_pdf();
       
        partitia = new CalePartitie();
        partitia.Partitia();
        
        cult2 = cult;
        cifra1 = "";  cifra2="";  cifra3=""; cifra4="";
        
        // Keeps the original church name before optional may replace biserica; the photo, family
        // and child lookups below all use biserica2.
        biserica2 = biserica;
        
        if(!optional.equals(""))
        biserica=optional; 
        
        // The current OS user name is part of every path, so each user has an own pdf and fonts
        // folder.
        String computername=System.getProperty("user.name");
        RandomAccessFile file = null;
        FileChannel f = null;
        FileLock lock = null;       
        File lockfile= new File(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/registre_persoane.pdf");
        file = new RandomAccessFile(lockfile, "rw");
        f = file.getChannel();
          
      // verifica daca fisierul pdf nu este blocat
      if (lockfile.exists()) 
            {
                 try
                    {
                    lock = f.tryLock();
                    if (lock != null) lock.release();
                    file.close();
                    } catch (java.nio.channels.OverlappingFileLockException ex){

                    }  
                
            }

  // IDENTITY_H with an embedded font lets Romanian letters such as ș and ă print; setSubset(false)
  // embeds the whole font rather than only the used glyphs.
  BaseFont bf = BaseFont.createFont
          (partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/librarii/times.ttf",BaseFont.IDENTITY_H,BaseFont.EMBEDDED);
  bf.setSubset(false);
  
  // Bold variant, used for the titles and large numbers.
  BaseFont bf2 = BaseFont.createFont
  (partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/librarii/timesbd.ttf",BaseFont.IDENTITY_H,BaseFont.EMBEDDED);
  

    Document document = new Document(PageSize.A4);
    int numar_Campuri1 = tabel.getRowCount();
    int numar_Randuri1 = tabel.getColumnCount();
    Object rand_coloana = new Object();
 
    
    // Column 76 carries the member photo; it decides below whether the card is produced at all.
    rand_coloana = tabel.getValueAt(Rind, 76);
            
          
    try{
    if(rand_coloana!=null &&
            rand_coloana.getClass().getName().equals("javax.swing.ImageIcon")
            && nr_membru && poza){   
            


       PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/registre_persoane.pdf"));
       // The art box spans 36,54 to 559,788 points on the A4 page.
       writer.setBoxSize("art", new Rectangle(36, 54, 559, 788));
      
                document.open();
                BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1252, false);
                BaseFont.createFont(BaseFont.TIMES_ROMAN, BaseFont.CP1252, false);
                BaseFont.createFont(BaseFont.COURIER, BaseFont.CP1252, false);
                BaseFont.createFont(BaseFont.SYMBOL, BaseFont.CP1252, false);
                document.open();
                PdfContentByte cb = writer.getDirectContent();
                
                // Number box: verticals at x 360, 400, 440, 480, 520 and 560 between y 770 and 800
                // give five 40-point cells under the title.
                cb.setLineWidth(1);
                cb.moveTo(360,800);
                cb.lineTo(360,770);

                 cb.moveTo(400,800);
                 cb.lineTo(400,770);
                 
                 cb.moveTo(440,800);
                 cb.lineTo(440,770);
                 
                 cb.moveTo(480,800);
                 cb.lineTo(480,770);
                 
                 cb.moveTo(520,800);
                 cb.lineTo(520,770);
                 
                 cb.moveTo(560,800);
                 cb.lineTo(560,770);
                 
                 cb.moveTo(360,800);
                 cb.lineTo(560,800);
                 
                 cb.moveTo(360,770);
                 cb.lineTo(560,770);
                 
              // Narrow side strip from x 35 to 70 and y 570 to 760, holding the rotated form
              // number label.
              cb.moveTo(35,760);
              cb.lineTo(35,570);

              cb.moveTo(70,760);
              cb.lineTo(70,570);

              cb.moveTo(35,570);
              cb.lineTo(70,570);

              cb.moveTo(35,760);
              cb.lineTo(70,760);
              
              
              // Large frame from x 120 to 560 and y 80 to 610 that encloses the rotated section
              // heading.
              cb.moveTo(120,610);
              cb.lineTo(120,80);
              
              
              cb.moveTo(560,610);
              cb.lineTo(560,80);
              
              
              cb.moveTo(120,610);
              cb.lineTo(560, 610);
              

              
              cb.moveTo(120,80);
              cb.lineTo(560,80);
         
           // One stroke draws every path added since setLineWidth.
           cb.stroke();
           cb.beginText();
           cb.setFontAndSize(bf, 14);
           cb.showTextAligned(Element.ALIGN_LEFT, "Nr.", 370, 780, 0);
           cb.setFontAndSize(bf2, 23);
              
           cb.showTextAligned(Element.ALIGN_LEFT, "FIȘA DE MEMBRU", 360, 810, 0);   
           cb.setFontAndSize(bf, 14);
           cb.showTextAligned(Element.ALIGN_LEFT, "Acest număr se completează", 380, 755, 0);
           cb.showTextAligned(Element.ALIGN_LEFT, "de către secretarul bisericii",385, 740, 0);

           cb.endText();

         

          float[] colsWidth = {1f};
          float yAbsolutePosition = 50f;
          PdfPTable table = new PdfPTable(1);
          PdfPCell cell = new PdfPCell();
          table.setWidthPercentage(30f);
          table.setTotalWidth(250f);
          // iText fires the cell event when writeSelectedRows renders this borderless 60-point
          // cell, giving it document, writer, font and cult2.
          cell.setCellEvent(new FieldCell(document, writer, bf, cult2));
          cell.setFixedHeight(60f);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setBorderWidthBottom(0);
          cell.setBorderWidthLeft(0);
          cell.setBorderWidthRight(0);
          cell.setBorderWidthTop(0);
          table.addCell(cell);
          PdfContentByte cb2 = writer.getDirectContent();
          cb2.rectangle(80, 20, 20, 20);
          // Rows 0 to -1 means all rows, placed with the table's top-left corner at x 70, y 830.
          table.writeSelectedRows(0, -1, 70f, 830f, cb2);

          PdfPTable table2 = new PdfPTable(1);
          PdfPCell cell2 = new PdfPCell();
          table2.setWidthPercentage(30f);
          table2.setTotalWidth(150f);
          table2.getDefaultCell().setBorderWidth(10);
          // Column 72 identifies the member whose photo file caleFoto resolves inside the church
          // folder.
          cale_Foto=pers.caleFoto(biserica2, tabel.getValueAt(Rind, 72).toString(), partitia.Partitia1);
          
          Image checkbox = Image.getInstance(cale_Foto);
          // The photo is forced to 150 by 110 points to match the 150-point table width, and sits
          // with its top at y 732 starting at x 410.
          checkbox.scaleAbsolute(150f,110f);
          
          cell2 = new PdfPCell(checkbox, false);
          cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell2.setBorderWidthBottom(0);
          cell2.setBorderWidthLeft(0);
          cell2.setBorderWidthRight(0);
          cell2.setBorderWidthTop(0);
          table2.addCell(cell2);
          table2.writeSelectedRows(0, -1, 410, 732, cb2);


           cb.beginText();
           cb.setFontAndSize(bf2, 40);
           // A rotation of 90 degrees writes the heading upward along the frame's left edge at x
           // 110.
           cb.showTextAligned(Element.ALIGN_LEFT, "D A T E   P E R S O N A L E", 110, 100, 90);   
           cb.endText();
           
           cb.beginText();
           cb.setFontAndSize(bf, 14);
           // Rotated label placed inside the side strip at x 57.
           cb.showTextAligned(Element.ALIGN_LEFT, "Fişa de membru nr.  ", 57, 600, 90);   
           cb.endText();           
           
           cb.beginText();
           cb.setFontAndSize(bf, 14);
           cb.showTextAligned(Element.ALIGN_LEFT, "pag", 45, 805 , 0);  
           cb.setFontAndSize(bf2, 35);
           // Page number 1 shown large below the small pag label.
           cb.showTextAligned(Element.ALIGN_LEFT, "1", 45, 770 , 0);  
            
      
           cb.endText();
           

      
           // Set before Inserare_Date1 fills page one from the table row.
           pers.conditieNrMembru = false;
           
           pers.Inserare_Date1(cb, tabel, Rind, bf, writer);
            
            // Ends page one; cb still writes to whichever page is current, so page two's content
            // goes through the same object.
            document.newPage();
            
           // Spouse fields are cleared so they stay empty whenever ObtineFamilie is skipped.
           pers.numePrenumeS = "";
           pers.religiaS="";
           pers.frecventaS = "";
           pers.fisaSot = "";
           pers.nrCopii="";           

          // Column 10 holds marital status; only for the exact text căsătorit(ă) are spouse data
          // fetched, keyed by columns 71 and 5.
          if(tabel.getValueAt(Rind, 10).toString().equals("căsătorit(ă)"))  pers.ObtineFamilie(biserica2, decrypt1, decrypt2, tabel.getValueAt(Rind, 71).toString(),tabel.getValueAt(Rind, 5).toString());
 
           pers.Inserare_Date2(cb, tabel, Rind, bf, writer, decrypt1, decrypt2, biserica2, bf2);          

            document.newPage();
            
          // Children are looked up by column 71 before page three is filled from the helper's
          // results.
          pers.ObtineCopil(biserica2, decrypt1, decrypt2, tabel.getValueAt(Rind, 71).toString());
           
          pers.Inserare_Date3(cb, tabel, Rind, bf, writer, decrypt1, decrypt2, biserica2, bf2);
          
          // With more than 10 children a further page is added, e.g. 12 children gives a fourth
          // page, with nr_Copii2 passed to Inserare_Date4.
          if(pers.nr_Copii>10){
            
            document.newPage();
            pers.Inserare_Date4(cb, tabel, Rind, bf, writer, decrypt1, decrypt2, biserica2, bf2, pers.nr_Copii2);
          }
      
      // Closing the document flushes the PDF to disk, so it must come before the viewer is
      // launched.
      document.close();              
    




        // rundll32 with FileProtocolHandler opens the PDF in the default viewer; waitFor blocks
        // until that process exits.
        Process p = Runtime.getRuntime().exec
                ("rundll32 url.dll,FileProtocolHandler "+partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/registre_persoane.pdf");

                p.waitFor();
    
}
    }catch(Exception er){
      // Closes a document left open by a failure so the writer is finished, then rethrows so the
      // caller sees the error.
      if(document.isOpen()) document.close();
      throw er;
    }
    }

}
