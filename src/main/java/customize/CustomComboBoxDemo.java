/*
 * Builds a window with an editable combo box of colors above a label that shows the chosen color.
 * A custom renderer draws each list entry in its own color with its name. A custom editor converts
 * between a typed name and a Color through ColorUtils. On each action event the listener paints
 * the label with the selected Color, or sets the label text when the item is a String, and appends
 * a Color to the list when that exact object is not already there.
 */
package customize;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.plaf.basic.BasicComboBoxEditor;

public class CustomComboBoxDemo {

  // An editor for Color objects; shows the color name in the text field.
  static class ColorComboBoxEditor extends BasicComboBoxEditor {

    // Create a new editor.
    public ColorComboBoxEditor(Color initialColor) {
      // create the text field
      super();
      // editor is the text field that the superclass constructor creates, so it can only be styled
      // after super() has run.
      editor.setBackground(initialColor);
    }

    @Override
    public Object getItem() {
      // JComboBox calls this when edited text is committed, so the typed name becomes a Color and
      // the listener takes its Color branch rather than its String branch.
      return ColorUtils.getColor(editor.getText());
    }

    @Override
    public void setItem(Object item) {
      // Items that are not Colors are ignored, so the field keeps its previous text and
      // foreground.
      if (item instanceof Color) {
        Color color = (Color) item;
        editor.setForeground(color);
        editor.setText(ColorUtils.getColorName(color));
      }
    }
  }

  // A renderer for Color objects in the combobox list.
  static class ColorCellRenderer extends DefaultListCellRenderer {

    public ColorCellRenderer() {
      super();
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value,
                                                  int index, boolean isSelected, boolean cellHasFocus) {
      // The superclass applies the selection colors and the toString text; the branches below then
      // override the foreground and, for Colors, the text.
      super.getListCellRendererComponent(list, value, index, isSelected,
          cellHasFocus);
      if (value instanceof Color) {
        Color color = (Color) value;
        setForeground(color);
        String name = ColorUtils.getColorName(color);
        // When no name is found, the toString text set by the superclass stays.
        if (name != null) {
          setText(name);
        }
      } else if (value instanceof String) {
        Color color = ColorUtils.getColor((String) value);
        if (color != null) {
          setForeground(color);
        }
      }
      return this;
    }
  }

  private CustomComboBoxDemo() {
  }

  private JComponent createMainPanel() {
    // --- build the colors
    Color[] someColors = new Color[]{
        Color.black, Color.gray, Color.white, Color.red, Color.green, Color.blue
    };

    // create comboBox with these colors
    final JComboBox comboBox = new JComboBox(someColors);

    // set max rows shown to 4
    comboBox.setMaximumRowCount(4);
    comboBox.setEditable(true);

    // use renderer only for dropdown
    comboBox.setRenderer(new ColorCellRenderer());

    comboBox.setEditor(new ColorComboBoxEditor(comboBox.getBackground()));

    final JLabel resultLabel = new JLabel();
    resultLabel.setOpaque(true);
    resultLabel.setHorizontalAlignment(SwingConstants.CENTER);
    resultLabel.setBorder(BorderFactory.createLineBorder(Color.darkGray, 5));

    // Mirrors the listener below, so the label starts with the first item's color before any event
    // fires.
    Object selectedColor = comboBox.getSelectedItem();
    if (selectedColor instanceof String) {
      resultLabel.setText((String) selectedColor);
    } else if (selectedColor instanceof Color) {
      resultLabel.setBackground((Color) selectedColor);
    }

    final JPanel mainPanel = new JPanel(new BorderLayout());
    mainPanel.add(comboBox, BorderLayout.NORTH);
    mainPanel.add(resultLabel, BorderLayout.CENTER);

    // handle color selection
    comboBox.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent ae) {
        Object selectedColor = comboBox.getSelectedItem();
        if (selectedColor instanceof String) {
          resultLabel.setText((String) selectedColor);
        } else if (selectedColor instanceof Color) {
          resultLabel.setBackground((Color) selectedColor);

          // add color to list if not already present
          for (int i = 0; i < comboBox.getItemCount(); i++) {
            // Identity comparison, so an equal Color held in a different object does not match and
            // is appended as another entry.
            if (comboBox.getItemAt(i) == selectedColor) {
              return;
            }
          }
          comboBox.addItem(selectedColor);
        }
      }
    });

    return mainPanel;
  }

  public static void main(String[] args) {
    CustomComboBoxDemo demo = new CustomComboBoxDemo();
    // The frame title is the fully qualified class name, customize.CustomComboBoxDemo.
    JFrame frame = new JFrame(demo.getClass().getName());
    frame.getContentPane().add(demo.createMainPanel());
    frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    frame.setSize(400, 250);
    frame.setVisible(true);
  }
}
