/*
 * Holds no fields or behavior, only a public no-argument constructor.
 */
package develop.example.beta1139.vimmaster;

public class DataBindingInfo {

  public DataBindingInfo() {
  }
}
