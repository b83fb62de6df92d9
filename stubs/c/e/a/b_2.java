// Stand-in for the coloured-snackbar library's snackbar type (shrunk name c.e.a.b_2), kept as the
// type that c.e.a.a_2 takes: the same thing as ui.listeners.StyledSnackbar.
package c.e.a;

public class b_2 extends ui.listeners.StyledSnackbar {
}
