/*
 * A cell event that, each time its cell is laid out, adds a centered, multiline PDF text form
 * field named "cult" holding the text given to the constructor. The field is always drawn at the
 * fixed page rectangle from (80,830) to (300,720), whatever the cell's own rectangle is. The
 * constructor's font is supplied as a substitution font for characters the default font lacks.
 * IOException and DocumentException from building the field are rethrown unchecked as
 * ExceptionConverter.
 */
package pachet;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfFormField;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.TextField;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

class FieldCell implements PdfPCellEvent
{
 BaseFont bf;
 PdfWriter writer;
 Document document;
 String cultul;

 
public FieldCell(Document document,PdfWriter writer,BaseFont bf,String cult)
{
   this.document = document;
   this.writer = writer;
   this.bf=bf;      
   cultul=cult;
}
public void cellLayout (PdfPCell cell,Rectangle rect,PdfContentByte[] canvas)
{
    System.getProperty("user.name");   
    PdfWriter canvasWriter = canvas[0].getPdfWriter();
    // The rect argument is not used, so every layout places the field at the same spot on the
    // page.
    TextField text = new TextField(writer,new Rectangle(80,830,300,720) ,"cult");
    text.setAlignment(Element.ALIGN_CENTER);     
  
    try {
        text.setExtensionFont(BaseFont.createFont());
    } catch (DocumentException ex) {
        Logger.getLogger(FieldCell.class.getName()).log(Level.SEVERE, null, ex);
    } catch (IOException ex) {
        Logger.getLogger(FieldCell.class.getName()).log(Level.SEVERE, null, ex);
    }
      ArrayList<BaseFont> list = null;

        list = new ArrayList<BaseFont>();
        //тут в список добавляем шрифт который нам по вкусу
        list.add(bf);
    // Glyphs missing from the default extension font are taken from bf, in list order.
    text.setSubstitutionFonts(list);
    text.setFontSize(12);
    text.setText(cultul);
    text.setOptions(TextField.MULTILINE);    
   try
   { 
       PdfFormField field = text.getTextField();
        canvasWriter.addAnnotation(field);       
   }
   catch (IOException ioe)
   {
      throw new ExceptionConverter(ioe);
   }
   catch(DocumentException de)
   {
      throw new ExceptionConverter(de);
   }
}
  
}
