package br.com.ixnorio.igreja.conta.contausuario;

import br.com.ixnorio.igreja.conta.cadastro.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContaViewModel_Factory implements Factory<ContaViewModel> {
  // The factory holds a provider rather than a repository, so the repository is only resolved when
  // a view model is requested.
  private final Provider<UserRepository> userRepositoryProvider;

  public ContaViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ContaViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ContaViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ContaViewModel_Factory(userRepositoryProvider);
  }

  public static ContaViewModel newInstance(UserRepository userRepository) {
    // Can be called directly with an existing UserRepository, bypassing the provider.
    return new ContaViewModel(userRepository);
  }
}
