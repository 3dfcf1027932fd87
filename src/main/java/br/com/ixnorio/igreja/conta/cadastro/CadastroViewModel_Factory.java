package br.com.ixnorio.igreja.conta.cadastro;

import br.com.ixnorio.igreja.listaigrejas.IgrejasDadosRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CadastroViewModel_Factory implements Factory<CadastroViewModel> {
  // This is the cadastro package's UserRepository, a different type from the
  // conta.UsuarioRepository that other view models in this document receive.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IgrejasDadosRepository> igrejasDadosRepositoryProvider;

  public CadastroViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<IgrejasDadosRepository> igrejasDadosRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.igrejasDadosRepositoryProvider = igrejasDadosRepositoryProvider;
  }

  @Override
  public CadastroViewModel get() {
    return newInstance(userRepositoryProvider.get(), igrejasDadosRepositoryProvider.get());
  }

  public static CadastroViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<IgrejasDadosRepository> igrejasDadosRepositoryProvider) {
    return new CadastroViewModel_Factory(userRepositoryProvider, igrejasDadosRepositoryProvider);
  }

  public static CadastroViewModel newInstance(UserRepository userRepository,
      IgrejasDadosRepository igrejasDadosRepository) {
    // Nothing is cached here, so each get() yields a separate view model.
    return new CadastroViewModel(userRepository, igrejasDadosRepository);
  }
}
