/*
 * Forwards each e call to the wrapped HostFragmentProvider, so every call yields the parent
 * fragment.
 */
package app.search;

public final class ViewModelOwnerProvider extends u7.i_2 implements t7.a_2 {
   public final t7.a_2 provider;

   public ViewModelOwnerProvider(HostFragmentProvider provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final Object e() {
      return this.provider.e();
   }
}
