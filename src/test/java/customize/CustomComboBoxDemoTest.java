/*
 * Tests CustomComboBoxDemo by building a fresh panel before each test through reflection. Each
 * test then drives the combo box by selecting an item or by typing into its editor. It checks the
 * label's background, the item count and the rendered rows. The tests cover picking from the list,
 * adding a typed colour once, ignoring unknown or empty text, and falling back to toString() for
 * unnamed colours.
 */
package customize;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CustomComboBoxDemoTest {

  /**
   * This is a raw JComboBox, so getItemAt returns Object, and the test compares items with Color
   * constants.
   */
  private JComboBox comboBox;
  private JLabel label;

  // Builds the panel as main() does, through the private constructor and createMainPanel().
  @BeforeEach
  void createMainPanel() throws Exception {
    Constructor<CustomComboBoxDemo> constructor = CustomComboBoxDemo.class.getDeclaredConstructor();
    constructor.setAccessible(true);
    Method create = CustomComboBoxDemo.class.getDeclaredMethod("createMainPanel");
    create.setAccessible(true);
    JComponent panel = (JComponent) create.invoke(constructor.newInstance());
    // This relies on the panel adding the combo box first and the label second.
    comboBox = (JComboBox) panel.getComponent(0);
    label = (JLabel) panel.getComponent(1);
  }

  /**
   * Setting the text and posting an action event acts like pressing Enter in the editable combo
   * box.
   */
  private void type(String text) {
    JTextField field = (JTextField) comboBox.getEditor().getEditorComponent();
    field.setText(text);
    field.postActionEvent();
  }

  @Test
  void startsWithBlackAndSixColors() {
    assertEquals(Color.black, label.getBackground());
    assertEquals(6, comboBox.getItemCount());
  }

  @Test
  void pickingFromListFillsLabelWithoutAdding() {
    // Index 3 of the six starting items holds red, as the label and editor assertions show.
    comboBox.setSelectedIndex(3);
    assertEquals(Color.red, label.getBackground());
    assertEquals("red", ((JTextField) comboBox.getEditor().getEditorComponent()).getText());
    assertEquals(6, comboBox.getItemCount());
  }

  @Test
  void typingNamedColorFillsLabelAndAddsItOnce() {
    type("Orange");
    assertEquals(Color.orange, label.getBackground());
    assertEquals(7, comboBox.getItemCount());
    // assertSame shows that the added item is the Color.orange constant itself.
    assertSame(Color.orange, comboBox.getItemAt(6));
    // The same colour typed in different case adds no second item, so the count stays at 7.
    type("orange");
    assertEquals(7, comboBox.getItemCount());
  }

  @Test
  void typingUnknownOrEmptyTextChangesNothing() {
    type("purple");
    // Empty text names no colour, so like "purple" it leaves the label black and adds no item.
    type("");
    assertEquals(Color.black, label.getBackground());
    assertEquals(6, comboBox.getItemCount());
  }

  @Test
  void rowsShowNamesInTheirColor() {
    JList list = new JList();
    JLabel row = (JLabel) render(list, Color.red);
    assertEquals("red", row.getText());
    assertEquals(Color.red, row.getForeground());
    // Color.pink has RGB 255, 175, 175, so this new instance is rendered with the name "pink".
    assertEquals("pink", ((JLabel) render(list, new Color(255, 175, 175))).getText());
    Color unnamed = new Color(1, 2, 3);
    // A colour that ColorUtils cannot name is shown as its toString() text.
    assertEquals(unnamed.toString(), ((JLabel) render(list, unnamed)).getText());
  }

  private Component render(JList list, Color color) {
    // The row is rendered at index 0, not selected and without focus. The bare JList exists only
    // because the renderer needs one as an argument.
    return comboBox.getRenderer().getListCellRendererComponent(list, color, 0, false, false);
  }
}
