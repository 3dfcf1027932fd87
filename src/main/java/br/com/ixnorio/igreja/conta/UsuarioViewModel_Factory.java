package br.com.ixnorio.igreja.conta;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsuarioViewModel_Factory implements Factory<UsuarioViewModel> {
  private final Provider<UsuarioRepository> repositoryProvider;

  public UsuarioViewModel_Factory(Provider<UsuarioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsuarioViewModel get() {
    // This factory keeps no instance, so whether view models share a repository depends only on
    // what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static UsuarioViewModel_Factory create(Provider<UsuarioRepository> repositoryProvider) {
    return new UsuarioViewModel_Factory(repositoryProvider);
  }

  public static UsuarioViewModel newInstance(UsuarioRepository repository) {
    return new UsuarioViewModel(repository);
  }
}
