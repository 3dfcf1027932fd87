package br.com.ixnorio.igreja.carteirinhamembro;

import br.com.ixnorio.igreja.conta.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CarteirinhaMembroViewModel_Factory implements Factory<CarteirinhaMembroViewModel> {
  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<CarteirinhaMembroRepository> carteirinhaRepositoryProvider;

  public CarteirinhaMembroViewModel_Factory(
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<CarteirinhaMembroRepository> carteirinhaRepositoryProvider) {
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.carteirinhaRepositoryProvider = carteirinhaRepositoryProvider;
  }

  @Override
  public CarteirinhaMembroViewModel get() {
    // The providers are queried in argument order, user repository first, so any work done while
    // resolving them happens in that order. The factory caches nothing, so each call builds a
    // separate view model.
    return newInstance(usuarioRepositoryProvider.get(), carteirinhaRepositoryProvider.get());
  }

  public static CarteirinhaMembroViewModel_Factory create(
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<CarteirinhaMembroRepository> carteirinhaRepositoryProvider) {
    return new CarteirinhaMembroViewModel_Factory(usuarioRepositoryProvider, carteirinhaRepositoryProvider);
  }

  public static CarteirinhaMembroViewModel newInstance(UsuarioRepository usuarioRepository,
      CarteirinhaMembroRepository carteirinhaRepository) {
    // Can be called directly with repositories the caller already holds, bypassing both providers.
    return new CarteirinhaMembroViewModel(usuarioRepository, carteirinhaRepository);
  }
}
