package br.com.ixnorio.igreja.conta.recuperarsenha;

import br.com.ixnorio.igreja.conta.cadastro.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecuperarSenhaViewModel_Factory implements Factory<RecuperarSenhaViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RecuperarSenhaViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RecuperarSenhaViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static RecuperarSenhaViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    // create only wraps the provider. Nothing is resolved until get() is called, so building the
    // factory costs no dependency lookup.
    return new RecuperarSenhaViewModel_Factory(userRepositoryProvider);
  }

  public static RecuperarSenhaViewModel newInstance(UserRepository userRepository) {
    // Each call constructs a fresh view model; no instance is retained.
    return new RecuperarSenhaViewModel(userRepository);
  }
}
